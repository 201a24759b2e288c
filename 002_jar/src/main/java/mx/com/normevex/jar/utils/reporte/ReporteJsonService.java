/*
 * Spring service that writes a request's rows as JSON into an in-memory stream with the injected
 * Jackson ObjectMapper and returns the filled stream.
 */
package mx.com.normevex.jar.utils.reporte;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.fasterxml.jackson.databind.ObjectMapper;

// genera el reporte como un arreglo JSON de sus registros
@Service
public class ReporteJsonService extends AbstractReporteService {

	@Autowired
	private ObjectMapper objectMapper;

	@Override
	public ByteArrayOutputStream generaReporte(PeticioReporteVO peticion) throws IOException {
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		// Rows are written in list order, and each map in its own key order; a Jackson failure
		// propagates as IOException.
		objectMapper.writeValue(salida, peticion.getValues());
		return salida;
	}
}
