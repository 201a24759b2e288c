/*
 * Serializable holder with the same five properties as the ParametroAplicacionDTO entity but no
 * mapping annotations; ParametroAplicacionService returns lists of it. Names and types match the
 * entity one for one, so a BeanUtils copy through ResponseConverter fills every field. A property
 * renamed on only one side is left null after a copy.
 */
package mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.vo.parametro;

import java.io.Serializable;

public class ParametroAplicacionVO implements Serializable {
	private static final long serialVersionUID = -1829385724409172266L;
	private Long idParametro;
	private String cdAplicacion;
	private String cdParametro;
	private String nbValor;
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
