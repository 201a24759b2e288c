/*
 * Declares the contract for building report spreadsheets. generateExcel turns an already executed
 * query result and the report definition into an in-memory workbook stream. The other methods
 * cover catalog lookup, concatenating values, filtering parameters and grouping row maps across
 * several sheets.
 */
package mx.com.normevex.jar.negocio.service.excel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

import mx.com.teclomexicana.arquitectura.ortogonales.exception.BusinessException;
import mx.com.normevex.jar.persitencia.vo.reporte.ObjectCollectionVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ObjectGenericVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ParametrosVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ReportesTaqVO;

public interface GeneraExcelService {
	
	/**
	 * The /excel endpoint calls this after executeQuery, once it has copied strValoresListDoble
	 * from the request onto the result, and then reads the stream with toByteArray.
	 */
	ByteArrayOutputStream generateExcel(ObjectGenericVO params, ReportesTaqVO reportesVO) throws IOException, BusinessException, SQLException, NamingException;
	
	Map<Object, Object> getCatCollection( ParametrosVO parametro ) throws SQLException, NamingException ;
	// metodo para concatenar listas de objetos
	String concatElements(List<Object> listaConcatena);
	
	List<LinkedHashMap<Object, Object>> filtroParametrosBusqueda(List<ParametrosVO> parametros, HashMap<Object,Object> columnas);
	// metodo para agrupar los mapas de una lista de objetos utilizando un filtro de busqueda usado en multiples hojas
	List<Object> agrupaMapMultipleHoja(String filtro, List<LinkedHashMap<Object, Object>> listaMapSinGrupar, List<Object> listaYaGrupadaT);
	
	Object filtrarParametrosConValor( String cdParametro, List<ObjectCollectionVO> listaParametrosValor ) ;

}
