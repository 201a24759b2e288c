/*
 * Data access for the column definitions of a parameter table. Most lookups take the table id; the
 * single-column variants narrow it by a column type number and return one DTO instead of a list.
 */
package mx.com.normevex.jar.persitencia.dao.reporte;

import java.util.List;

import mx.com.teclomexicana.arquitectura.persistencia.comun.dao.BaseDao;
import mx.com.normevex.jar.persitencia.dto.reporte.ParametrosColumnDTO;

public interface ParametrosColumnDAO extends BaseDao<ParametrosColumnDTO>{
		
	List<ParametrosColumnDTO> getAllColumns(Long idTable);
	
	List<ParametrosColumnDTO> getHijos( Long idTable );
	
	ParametrosColumnDTO getIdentificador(Long idTable, Long tipoColumna );
	
	ParametrosColumnDTO getDescripcion(Long idTable, Long tipoColumna);
	
	ParametrosColumnDTO getRestriccion(Long idTable, Long tipoColumna);
	
	ParametrosColumnDTO getOrden(Long idTable, Long tipoColumna);
	
	List<ParametrosColumnDTO> getDescripcionList(Long idTable);
	
	List<ParametrosColumnDTO> getRestriccionList(Long idTable);
	
	List<ParametrosColumnDTO> getOrdenList(Long idTable);
	// metodo para regresar las columnas que son dependientes para gener los filtros de otro parametro
	List<ParametrosColumnDTO> getColumnasDependientes(Long idParametro);
	
	/**
	 * Overload keyed by a parameter-property id instead of a table id plus column type.
	 */
	ParametrosColumnDTO getIdentificador(Long idParametroProp);

}
