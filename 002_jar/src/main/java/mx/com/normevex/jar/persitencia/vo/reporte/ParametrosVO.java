/*
 * Report search parameter. cdParametro is the key looked up in the search values, nbEtiqueta is
 * the label shown on the Filtros sheet, and txQuery is an optional catalogue query of id and
 * label.
 */
package mx.com.normevex.jar.persitencia.vo.reporte;

import java.io.Serializable;

public class ParametrosVO implements Serializable{
	private static final long serialVersionUID = 968196408185819179L;
	private String cdParametro;
	private String nbEtiqueta;
	private String txQuery;
	public String getCdParametro() {
		return cdParametro;
	}
	public void setCdParametro(String cdParametro) {
		this.cdParametro = cdParametro;
	}
	public String getNbEtiqueta() {
		return nbEtiqueta;
	}
	public void setNbEtiqueta(String nbEtiqueta) {
		this.nbEtiqueta = nbEtiqueta;
	}
	public String getTxQuery() {
		return txQuery;
	}
	public void setTxQuery(String txQuery) {
		this.txQuery = txQuery;
	}
}
