/*
 * JPA entity for table PERFIL, where each profile belongs to one application through a many-to-one
 * join on ID_APLICACION. PerfilArqDAOImpl follows that association to select profiles by
 * application code. Property names differ from the column names (perfilId for ID_PERFIL,
 * perfilNombre for NB_PERFIL), and JPQL queries must use the property names.
 */
package mx.com.teclomexicana.arquitectura.ortogonales.seguridad.dto;

import java.io.Serializable;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "PERFIL")
public class PerfilDTO implements Serializable {
	private static final long serialVersionUID = 5168417466931427335L;
	@Id
	@Column(name = "ID_PERFIL")
	private Long perfilId;
	/**
	 * Many-to-one defaults to eager fetching, so loading a profile also loads its application row.
	 */
	@ManyToOne
	@JoinColumn(name = "ID_APLICACION")
	private AplicacionDTO aplicacionDTO;
	@Column(name = "NB_PERFIL")
	private String perfilNombre;
	@Column(name = "CD_PERFIL")
	private String perfilCodigo;
	public Long getPerfilId() {
		return perfilId;
	}
	public void setPerfilId(Long perfilId) {
		this.perfilId = perfilId;
	}
	public AplicacionDTO getAplicacionDTO() {
		return aplicacionDTO;
	}
	public void setAplicacionDTO(AplicacionDTO aplicacionDTO) {
		this.aplicacionDTO = aplicacionDTO;
	}
	public String getPerfilNombre() {
		return perfilNombre;
	}
	public void setPerfilNombre(String perfilNombre) {
		this.perfilNombre = perfilNombre;
	}
	public String getPerfilCodigo() {
		return perfilCodigo;
	}
	public void setPerfilCodigo(String perfilCodigo) {
		this.perfilCodigo = perfilCodigo;
	}
}
