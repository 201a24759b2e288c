package mx.com.normevex.jar.negocio.service.query;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.naming.NamingException;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dto.parametro.ParametroAplicacionDTO;
import mx.com.normevex.jar.persitencia.vo.reporte.ObjectGenericVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ReportesTaqVO;

public interface EjecutaQueryService {
	//metodo que regresa un objeto generic vo que contiene los datos listos para formatear
	ObjectGenericVO executeQuery(HashMap<Object, Object> filtros, ReportesTaqVO reportesVO) throws SQLException, NamingException;
	//metodo para crear la consulta generica
	String makeQuery(ReportesTaqVO objTable, HashMap<Object, Object> filtros);
	//metoodo para formatear cadena de varios valores
	String getFormatMultiplesValores(String strIdAny);
	//metodo para convertir un resulset a un array de map
	List<LinkedHashMap<Object, Object>> resultSetToArrayMap(ResultSet rs) throws SQLException;
	//regresa un objeto ParametroAplicacionDTO
	ParametroAplicacionDTO getParameter(String cdParametro);
	// regresar una lista con los objetos que regresa la consulta al catalogo
	List<LinkedHashMap<Object, Object>> executeSubQuery(long cdIdentificador, String query ) throws SQLException, NamingException ;	
	
	String makeSubQuery(String cdIdentificador, String query, Long tpTabla, String valorIdentificador ) ;
	
	String separarValores(String cadena, String caracterSeparador);
}
