/*
 * Serializable item for checking a parameter's values against a catalog: the caller fills in the
 * catalog source and the values, and valido carries the verdict back.
 */
package mx.com.normevex.jar.persitencia.vo.reporte;

import java.io.Serializable;

public class ValidacionParametroTipoCatalogoVO implements Serializable{
	private static final long serialVersionUID = 2080241222855773941L;
	private String cdParametro;
	private String txQuery;
	/**
	 * In ConsultaTest, tpTabla 1 goes with a bare table name in txQuery and tpTabla 2 with a full
	 * select, while cdIdentificador names the ID column and valor lists comma-separated values.
	 */
	private Long tpTabla;
	private String cdIdentificador;
	private String valor;
	private Boolean valido;
	public String getCdParametro() {
		return cdParametro;
	}
	public void setCdParametro(String cdParametro) {
		this.cdParametro = cdParametro;
	}
	public String getTxQuery() {
		return txQuery;
	}
	public void setTxQuery(String txQuery) {
		this.txQuery = txQuery;
	}
	public Long getTpTabla() {
		return tpTabla;
	}
	public void setTpTabla(Long tpTabla) {
		this.tpTabla = tpTabla;
	}
	public String getCdIdentificador() {
		return cdIdentificador;
	}
	public void setCdIdentificador(String cdIdentificador) {
		this.cdIdentificador = cdIdentificador;
	}
	public String getValor() {
		return valor;
	}
	public void setValor(String valor) {
		this.valor = valor;
	}
	public Boolean getValido() {
		return valido;
	}
	public void setValido(Boolean valido) {
		this.valido = valido;
	}
}
