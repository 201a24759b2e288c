/*
 * One download format of a report. On the first format, a non-empty cdColumnaHoja names the column
 * whose values split the workbook into one sheet per value.
 */
package mx.com.normevex.jar.persitencia.vo.reporte;

import java.io.Serializable;

public class ReportesFormatosVO implements Serializable{
	private static final long serialVersionUID = 545363681616962640L;
	private FormatoDescargaVO formatoDescarga;
	private String cdColumnaHoja;
	public FormatoDescargaVO getFormatoDescarga() {
		return formatoDescarga;
	}
	public void setFormatoDescarga(FormatoDescargaVO formatoDescarga) {
		this.formatoDescarga = formatoDescarga;
	}
	public String getCdColumnaHoja() {
		return cdColumnaHoja;
	}
	public void setCdColumnaHoja(String cdColumnaHoja) {
		this.cdColumnaHoja = cdColumnaHoja;
	}
}
