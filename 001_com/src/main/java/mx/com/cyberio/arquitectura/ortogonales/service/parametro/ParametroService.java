/*
 * Declares one query that returns restriction parameters as ParametroAplicacionVO objects.
 */
package mx.com.cyberio.arquitectura.ortogonales.service.parametro;

import java.util.List;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.vo.parametro.ParametroAplicacionVO;

public interface ParametroService {

	List<ParametroAplicacionVO> getRestriccions(); 
	
}
