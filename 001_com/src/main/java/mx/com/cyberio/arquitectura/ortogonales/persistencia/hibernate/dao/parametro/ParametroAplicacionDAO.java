package mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dao.parametro;

import java.util.List;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dto.parametro.ParametroAplicacionDTO;
import mx.com.teclomexicana.arquitectura.persistencia.comun.dao.BaseDao;

public interface ParametroAplicacionDAO extends BaseDao<ParametroAplicacionDTO> {
	// regresa el parametro de la aplicacion con el codigo dado, o null
	ParametroAplicacionDTO getParameterByAplicationAndCod(String cdApp, String cdParametro);
	// regresa los parametros de la aplicacion del tipo dado
	List<ParametroAplicacionDTO> getParamsInterByAplication(String cdApp, Integer tipo);
}
