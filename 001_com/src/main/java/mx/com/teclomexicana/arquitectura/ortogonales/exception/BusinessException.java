/*
 * Checked exception with no members beyond its serial id.
 */
package mx.com.teclomexicana.arquitectura.ortogonales.exception;

// excepcion de negocio
public class BusinessException extends Exception {

	private static final long serialVersionUID = -6314802466715307527L;

}
