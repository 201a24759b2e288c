package mx.com.normevex.jar.utils.reporte;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Metodo comun implementado para consultar un reporte con los campos
 * necesario para esta tarea.
 */
public interface PeticionReporteService {

	/**
	 * Genera el reporte solicitado
	 *
	 * @return Reporte generado
	 */
	ByteArrayOutputStream generaReporte(PeticioReporteVO peticion) throws IOException;
}
