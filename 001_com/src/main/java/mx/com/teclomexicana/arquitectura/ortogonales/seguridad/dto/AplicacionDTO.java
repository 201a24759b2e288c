/*
 * JPA entity for table APLICACION holding an application's id and code. PerfilDTO joins to it
 * through ID_APLICACION, and PerfilArqDAOImpl selects profiles by its cdAplicacion.
 * ParametroAplicacionDTO stores that same code as plain text.
 */
package mx.com.teclomexicana.arquitectura.ortogonales.seguridad.dto;

import java.io.Serializable;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "APLICACION")
public class AplicacionDTO implements Serializable {
	private static final long serialVersionUID = -3702561283452157940L;
	@Id
	@Column(name = "ID_APLICACION")
	private Long idAplicacion;
	@Column(name = "CD_APLICACION")
	private String cdAplicacion;
	public Long getIdAplicacion() {
		return idAplicacion;
	}
	public void setIdAplicacion(Long idAplicacion) {
		this.idAplicacion = idAplicacion;
	}
	public String getCdAplicacion() {
		return cdAplicacion;
	}
	public void setCdAplicacion(String cdAplicacion) {
		this.cdAplicacion = cdAplicacion;
	}
}
