/*
 * Code and value pair. ConsultaServiceImpl reads JSON lists of these as named SQL parameters, and
 * filtrarParametrosConValor finds values by code.
 */
package mx.com.normevex.jar.persitencia.vo.reporte;

import java.io.Serializable;

public class ObjectCollectionVO implements Serializable{
	private static final long serialVersionUID = 5475270654777870840L;
	private String cdParametro;
	private Object valor;
	public String getCdParametro() {
		return cdParametro;
	}
	public void setCdParametro(String cdParametro) {
		this.cdParametro = cdParametro;
	}
	public Object getValor() {
		return valor;
	}
	public void setValor(Object valor) {
		this.valor = valor;
	}
}
