package mx.com.normevex.jar.persitencia.dto.reporte;

// nombrado solo por los DAO de configuracion de reportes
public class ParametrosTablasDTO {

}
