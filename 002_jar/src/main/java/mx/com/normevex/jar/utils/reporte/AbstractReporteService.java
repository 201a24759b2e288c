/*
 * Abstract base that takes on the report-generation contract without implementing it.
 */
package mx.com.normevex.jar.utils.reporte;

/**
 * Concrete subclasses must still implement generaReporte themselves.
 */
public abstract class AbstractReporteService implements PeticionReporteService {

}
