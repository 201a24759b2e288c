/*
 * Serializable holder that pairs the synchronized profile list with the application parameter
 * list, as returned by the profile synchronization service and endpoint.
 */
package mx.com.normevex.jar.persitencia.vo.reporte;

import java.io.Serializable;
import java.util.List;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.vo.parametro.ParametroAplicacionVO;

public class SincronizacionVO implements Serializable{
	private static final long serialVersionUID = 4262294616627368066L;
	private List<PerfilSincronizacionVO> listaPerfiles;
	private List<ParametroAplicacionVO> listaParametros;
	public List<PerfilSincronizacionVO> getListaPerfiles() {
		return listaPerfiles;
	}
	/**
	 * The setters keep the list reference they receive, so later changes to that list show through
	 * the getters.
	 */
	public void setListaPerfiles(List<PerfilSincronizacionVO> listaPerfiles) {
		this.listaPerfiles = listaPerfiles;
	}
	public List<ParametroAplicacionVO> getListaParametros() {
		return listaParametros;
	}
	public void setListaParametros(List<ParametroAplicacionVO> listaParametros) {
		this.listaParametros = listaParametros;
	}


	
}
