/*
 * Carries one report run from the query to the workbook. EjecutaQueryServiceImpl sets the filters,
 * the column labels of the first row and the rows as ordered maps. GeneraExcelServiceImpl reads
 * these together with strValoresListDoble.
 */
package mx.com.normevex.jar.persitencia.vo.reporte;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ObjectGenericVO implements Serializable{
	private static final long serialVersionUID = 8842514861359412280L;
	/**
	 * Search values keyed by column name, passed through as received.
	 */
	private HashMap<Object, Object> parametros;
	private ReportesTaqVO reportesTaqVO;
	/**
	 * Left null when the query returns no rows, like values.
	 */
	private List<Object> cabeceras;
	private List<LinkedHashMap<Object, Object>> values;
	/**
	 * Comma-separated names of the columns written as numeric cells, for example "monto, total".
	 */
	private String strValoresListDoble;
	public HashMap<Object, Object> getParametros() {
		return parametros;
	}
	public void setParametros(HashMap<Object, Object> parametros) {
		this.parametros = parametros;
	}
	public ReportesTaqVO getReportesTaqVO() {
		return reportesTaqVO;
	}
	public void setReportesTaqVO(ReportesTaqVO reportesTaqVO) {
		this.reportesTaqVO = reportesTaqVO;
	}
	public List<Object> getCabeceras() {
		return cabeceras;
	}
	public void setCabeceras(List<Object> cabeceras) {
		this.cabeceras = cabeceras;
	}
	public List<LinkedHashMap<Object, Object>> getValues() {
		return values;
	}
	public void setValues(List<LinkedHashMap<Object, Object>> values) {
		this.values = values;
	}
	public String getStrValoresListDoble() {
		return strValoresListDoble;
	}
	public void setStrValoresListDoble(String strValoresListDoble) {
		this.strValoresListDoble = strValoresListDoble;
	}
}
