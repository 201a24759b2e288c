/*
 * Serializable holder of one download format's extension code, nested in ReportesFormatosVO.
 */
package mx.com.normevex.jar.persitencia.vo.reporte;

import java.io.Serializable;

public class FormatoDescargaVO implements Serializable{
	private static final long serialVersionUID = 7674918311415852851L;
	private String cdExtension;
	public String getCdExtension() {
		return cdExtension;
	}
	public void setCdExtension(String cdExtension) {
		this.cdExtension = cdExtension;
	}
}
