/*
 * Serializable holder for one report definition: a name, the SQL text that yields its rows, a base
 * parameter, format entries and filter definitions. Getters and setters are plain and nothing is
 * checked, so any field may be null.
 */
package mx.com.normevex.jar.persitencia.vo.reporte;

import java.io.Serializable;
import java.util.List;

public class ReportesTaqVO implements Serializable{
	private static final long serialVersionUID = 3741603982383516983L;
	private String nbReporte;
	private String txQuery;
	private String parametroBase;
	/**
	 * In ReporteTest, a format entry whose cdColumnaHoja is REGION splits the Excel output into
	 * one sheet per value of that column.
	 */
	private List<ReportesFormatosVO> reporteFormatoVO;
	private List<ParametrosVO> parametros;
	public String getNbReporte() {
		return nbReporte;
	}
	public void setNbReporte(String nbReporte) {
		this.nbReporte = nbReporte;
	}
	public String getTxQuery() {
		return txQuery;
	}
	public void setTxQuery(String txQuery) {
		this.txQuery = txQuery;
	}
	public String getParametroBase() {
		return parametroBase;
	}
	public void setParametroBase(String parametroBase) {
		this.parametroBase = parametroBase;
	}
	public List<ReportesFormatosVO> getReporteFormatoVO() {
		return reporteFormatoVO;
	}
	public void setReporteFormatoVO(List<ReportesFormatosVO> reporteFormatoVO) {
		this.reporteFormatoVO = reporteFormatoVO;
	}
	public List<ParametrosVO> getParametros() {
		return parametros;
	}
	public void setParametros(List<ParametrosVO> parametros) {
		this.parametros = parametros;
	}
}
