/*
 * JPA entity mapped to table PARAMETRO_APLICACION, one row per parameter, with plain getters and
 * setters. ParametroAplicacionDAOImpl filters it by the application code, the parameter code and
 * the type, and orders it by id. ParametroAplicacionVO has the same five property names and types,
 * which a name-based copy such as ResponseConverter's depends on.
 */
package mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dto.parametro;

import java.io.Serializable;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

@Entity
@Table(name = "PARAMETRO_APLICACION")
public class ParametroAplicacionDTO implements Serializable {
	private static final long serialVersionUID = 7359046913064485230L;
	/**
	 * No generation strategy is declared, so the id must be set before the entity is persisted.
	 */
	@Id
	@Column(name = "ID_PARAMETRO")
	private Long idParametro;
	@Column(name = "CD_APLICACION")
	private String cdAplicacion;
	@Column(name = "CD_PARAMETRO")
	private String cdParametro;
	@Column(name = "NB_VALOR")
	private String nbValor;
	/**
	 * Compared with the tipo argument of getParamsInterByAplication.
	 */
	@Column(name = "TP_PARAMETRO")
	private Integer tpParametro;
	public Long getIdParametro() {
		return idParametro;
	}
	public void setIdParametro(Long idParametro) {
		this.idParametro = idParametro;
	}
	public String getCdAplicacion() {
		return cdAplicacion;
	}
	public void setCdAplicacion(String cdAplicacion) {
		this.cdAplicacion = cdAplicacion;
	}
	public String getCdParametro() {
		return cdParametro;
	}
	public void setCdParametro(String cdParametro) {
		this.cdParametro = cdParametro;
	}
	public String getNbValor() {
		return nbValor;
	}
	public void setNbValor(String nbValor) {
		this.nbValor = nbValor;
	}
	public Integer getTpParametro() {
		return tpParametro;
	}
	public void setTpParametro(Integer tpParametro) {
		this.tpParametro = tpParametro;
	}
}
