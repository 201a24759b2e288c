/*
 * Checked exception carrying a message. Its ResponseStatus annotation makes Spring MVC answer with
 * HTTP 404 when it leaves a handler.
 */
package mx.com.teclomexicana.arquitectura.ortogonales.exception;

import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ResponseStatus;

// excepcion que se responde como 404 con su mensaje
@ResponseStatus(HttpStatus.NOT_FOUND)
public class NotFoundException extends Exception {

	private static final long serialVersionUID = 2841467091533946162L;

	public NotFoundException(String message) {
		super(message);
	}
}
