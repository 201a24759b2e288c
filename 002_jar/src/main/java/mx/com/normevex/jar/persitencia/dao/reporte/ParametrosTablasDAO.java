/*
 * Data access for parameter table definitions, found either by parameter id or directly by table
 * id.
 */
package mx.com.normevex.jar.persitencia.dao.reporte;

import mx.com.teclomexicana.arquitectura.persistencia.comun.dao.BaseDao;
import mx.com.normevex.jar.persitencia.dto.reporte.ParametrosTablasDTO;

public interface ParametrosTablasDAO extends BaseDao<ParametrosTablasDTO>{
		
	ParametrosTablasDTO getParametrosTablas(Long idParametro);
	
	ParametrosTablasDTO getParametrosTablaById(Long idTable);

}
