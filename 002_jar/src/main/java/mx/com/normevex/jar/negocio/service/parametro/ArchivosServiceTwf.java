/*
 * Looks up one application parameter by application code and parameter code.
 */
package mx.com.normevex.jar.negocio.service.parametro;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.vo.parametro.ParametroAplicacionVO;

public interface ArchivosServiceTwf {
	
	ParametroAplicacionVO getParametro(String aplicacion, String parametro);

}
