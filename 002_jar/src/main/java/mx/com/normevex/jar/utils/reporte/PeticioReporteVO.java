/*
 * Serializable carrier for the rows a report service turns into output, each row a LinkedHashMap
 * so columns keep their insertion order.
 */
package mx.com.normevex.jar.utils.reporte;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

// reporte a generar: sus registros
public class PeticioReporteVO implements Serializable{
	private static final long serialVersionUID = 3615542877916720415L;
	private List<LinkedHashMap<Object, Object>> values;
	public List<LinkedHashMap<Object, Object>> getValues() {
		return values;
	}
	public void setValues(List<LinkedHashMap<Object, Object>> values) {
		this.values = values;
	}
}
