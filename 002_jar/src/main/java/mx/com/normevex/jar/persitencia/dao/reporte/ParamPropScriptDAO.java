/*
 * Data access for ParamPropScriptDTO rows, adding a single lookup by Long identifier.
 */
package mx.com.normevex.jar.persitencia.dao.reporte;

import mx.com.teclomexicana.arquitectura.persistencia.comun.dao.BaseDao;
import mx.com.normevex.jar.persitencia.dto.reporte.ParamPropScriptDTO;

public interface ParamPropScriptDAO extends BaseDao<ParamPropScriptDTO>{
	
		ParamPropScriptDTO getParamPropById(Long id);

}
