package mx.com.teclomexicana.arquitectura.persistencia.comun.dao;

// interfaz base de los DAO
public interface BaseDao<T> {

}
