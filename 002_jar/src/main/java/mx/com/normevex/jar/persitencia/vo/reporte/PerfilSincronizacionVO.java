/*
 * Flat, serializable copy of a profile: PerfilDTO's id, name and code, with the application
 * reduced to its id. The four-argument constructor sets every field in the order id, application
 * id, name, code. With no no-argument constructor, creating one needs all four values.
 */
package mx.com.normevex.jar.persitencia.vo.reporte;

import java.io.Serializable;

public class PerfilSincronizacionVO implements Serializable{
	private static final long serialVersionUID = 892723338049442008L;
	private Long idPerfil;
	private Long idAplicacion;
	private String nbPerfil;
	private String cdPerfil;
	public PerfilSincronizacionVO(Long idPerfil, Long idAplicacion, String nbPerfil, String cdPerfil) {
		this.idPerfil = idPerfil;
		this.idAplicacion = idAplicacion;
		this.nbPerfil = nbPerfil;
		this.cdPerfil = cdPerfil;
	}
	public Long getIdPerfil() {
		return idPerfil;
	}
	public void setIdPerfil(Long idPerfil) {
		this.idPerfil = idPerfil;
	}
	public Long getIdAplicacion() {
		return idAplicacion;
	}
	public void setIdAplicacion(Long idAplicacion) {
		this.idAplicacion = idAplicacion;
	}
	public String getNbPerfil() {
		return nbPerfil;
	}
	public void setNbPerfil(String nbPerfil) {
		this.nbPerfil = nbPerfil;
	}
	public String getCdPerfil() {
		return cdPerfil;
	}
	public void setCdPerfil(String cdPerfil) {
		this.cdPerfil = cdPerfil;
	}
}
