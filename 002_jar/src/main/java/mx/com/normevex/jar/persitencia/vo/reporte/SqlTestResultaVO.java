/*
 * Serializable result of running a test query: whether it succeeded, a message, the column names
 * and the rows, each row a LinkedHashMap keyed by column.
 */
package mx.com.normevex.jar.persitencia.vo.reporte;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class SqlTestResultaVO implements Serializable{
	private static final long serialVersionUID = 8490539026135319669L;
	private Boolean exito;
	private String mensaje;
	private List<String> cabeceras;
	/**
	 * ConsultaTest expects this to be absent, with mensaje carrying the database error, when exito
	 * is false.
	 */
	private List<LinkedHashMap<Object, Object>> values;
	public Boolean getExito() {
		return exito;
	}
	public void setExito(Boolean exito) {
		this.exito = exito;
	}
	public String getMensaje() {
		return mensaje;
	}
	public void setMensaje(String mensaje) {
		this.mensaje = mensaje;
	}
	public List<String> getCabeceras() {
		return cabeceras;
	}
	public void setCabeceras(List<String> cabeceras) {
		this.cabeceras = cabeceras;
	}
	public List<LinkedHashMap<Object, Object>> getValues() {
		return values;
	}
	public void setValues(List<LinkedHashMap<Object, Object>> values) {
		this.values = values;
	}
}
