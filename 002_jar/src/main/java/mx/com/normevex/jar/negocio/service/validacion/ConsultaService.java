package mx.com.normevex.jar.negocio.service.validacion;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import javax.naming.NamingException;

import mx.com.normevex.jar.persitencia.vo.reporte.SqlTestResultaVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ValidacionParametroTipoCatalogoVO;

public interface ConsultaService {
	// ejecuta la consulta del catalogo tal como llega
	SqlTestResultaVO executeQueryCat(String query) throws SQLException, NamingException;
	// ejecuta la consulta de prueba del usuario con los valores de sus parametros :nombre
	SqlTestResultaVO testUserQuery(String arrayParamValue, String cadena) throws SQLException, NamingException, IOException;
	// indica por cada parametro si sus valores existen en su catalogo
	List<ValidacionParametroTipoCatalogoVO> comprobarValoreTipoCatalogo(List<ValidacionParametroTipoCatalogoVO> list) throws SQLException, NamingException;
}
