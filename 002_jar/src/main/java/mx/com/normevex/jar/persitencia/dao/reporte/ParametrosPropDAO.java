package mx.com.normevex.jar.persitencia.dao.reporte;

import java.util.List;

import mx.com.teclomexicana.arquitectura.persistencia.comun.dao.BaseDao;
import mx.com.normevex.jar.persitencia.dto.reporte.ParametrosPropDTO;

public interface ParametrosPropDAO extends BaseDao<ParametrosPropDTO> {
	
	List<ParametrosPropDTO> getParametrosPropiedad(Long idParametro);
	// regresa las propiedades de la tabla con base en el id del parametro-propiedad
	ParametrosPropDTO getParametroPropiedad(Long idParametroProp, Long tipoPropiedad);
}
