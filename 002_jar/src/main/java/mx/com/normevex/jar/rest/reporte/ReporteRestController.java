/*
 * Exposes HTTP endpoints under /validacion and hands all work to injected services. The
 * catalog-query, test-query, profile-sync, catalog-validation and parameter endpoints each wrap
 * one service call in a 200 response. The three report endpoints share one sequence: optionally
 * place an application parameter into ReportesTaqVO.parametroBase, call executeQuery, and turn a
 * result that has parametros but neither values nor cabeceras into NotFoundException. After that,
 * the result is returned as a body or rendered into an Excel or JSON attachment named after
 * nbReporte. The only instance state besides the services is the per-thread date formatter used in
 * the timing logs.
 */
package mx.com.normevex.jar.rest.reporte;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.naming.NamingException;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dto.parametro.ParametroAplicacionDTO;
import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.vo.parametro.ParametroAplicacionVO;
import mx.com.teclomexicana.arquitectura.ortogonales.exception.BusinessException;
import mx.com.teclomexicana.arquitectura.ortogonales.exception.NotFoundException;
import mx.com.normevex.jar.negocio.service.excel.GeneraExcelService;
import mx.com.normevex.jar.negocio.service.parametro.ArchivosServiceTwf;
import mx.com.normevex.jar.negocio.service.query.EjecutaQueryService;
import mx.com.normevex.jar.negocio.service.sincronizacion.SincronizaPerfilService;
import mx.com.normevex.jar.negocio.service.validacion.ConsultaService;
import mx.com.normevex.jar.persitencia.vo.reporte.FormatoDescargaVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ObjectGenericVO;
import mx.com.normevex.jar.persitencia.vo.reporte.SincronizacionVO;
import mx.com.normevex.jar.persitencia.vo.reporte.SqlTestResultaVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ValidacionParametroTipoCatalogoVO;
import mx.com.normevex.jar.utils.reporte.PeticioReporteVO;
import mx.com.normevex.jar.utils.reporte.PeticionReporteService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/validacion")
public class ReporteRestController {
	// servicios
	@Autowired
	private ConsultaService consultaService;
	@Autowired
	private EjecutaQueryService ejecutaQueryService;
	@Autowired
	private GeneraExcelService generaExcelService;
	@Autowired
	private SincronizaPerfilService sincronizaPerfilService;
	@Autowired
	private ArchivosServiceTwf archivosService;
	@Autowired
	private PeticionReporteService peticionReporteService;
	
	/**
	 * SimpleDateFormat is not thread-safe, so ThreadLocal gives each request thread its own
	 * instance; the pattern prints hours 1–24 (kk) and milliseconds (S), and it is used only for
	 * log timestamps.
	 */
	private ThreadLocal<SimpleDateFormat> dateFormat = ThreadLocal.withInitial(() -> new SimpleDateFormat("dd/MM/yyyy kk:mm:ss S"));
	
	// metodo para ejecutar el query para validar los objetos
	@RequestMapping(value = "/ejecutarQueryCat",  method = RequestMethod.GET)
	public ResponseEntity<SqlTestResultaVO> ejecutarQueryPrevia(@RequestParam(value = "query") String query) throws NotFoundException, SQLException, NamingException {
		// The query text from the request parameter goes to the consulta service as received, and
		// the response is always 200 unless one of the declared exceptions propagates.
		SqlTestResultaVO objectReturn = consultaService.executeQueryCat(query);	
		return new ResponseEntity<SqlTestResultaVO>(objectReturn, HttpStatus.OK);
	}
	// metodo para crear el query de test de usuario que se va a consultar
	@RequestMapping(value = "/crearTestQuery", method = RequestMethod.GET)
	public ResponseEntity<SqlTestResultaVO> queryValue(@RequestParam(value = "arrayParamValue", required = false) String arrayParamValue,
			@RequestParam(value = "cadena") String cadena) throws NotFoundException, SQLException, NamingException, IOException {
		// arrayParamValue is optional, so the service receives null when the client omits it.
		SqlTestResultaVO message = consultaService.testUserQuery(arrayParamValue, cadena);
		return new ResponseEntity<SqlTestResultaVO>(message, HttpStatus.OK);
	}	
	// metodo para sincronizar el perfil de los usuarios y enver la lista de parametros para usarlos como filtros
	@RequestMapping(value = "/sincronizaPerfil", method = RequestMethod.GET)
	public ResponseEntity<SincronizacionVO> sincronizaPerfil(@RequestParam(value = "cdApp") String cdApp) {
		// The service returns null when the application has no profiles, so this answers 200 with
		// an empty body rather than an error.
		SincronizacionVO listReturn = sincronizaPerfilService.sincronizaPerfil(cdApp);
		return new ResponseEntity<SincronizacionVO>(listReturn, HttpStatus.OK);
	}
	// metodo para ejecutar la consulta dinamica del reporte
	@RequestMapping(value = "/reporte", method = RequestMethod.POST)
	public ResponseEntity<ObjectGenericVO> consultaDinamica(
			@RequestBody ObjectGenericVO params) throws NotFoundException, SQLException, NamingException {
		System.out.println("******************************* PETICION:: /reporte => consultaDinamica ****************************************");
		Date timeIni = new Date();
		// If the FetchSize application parameter exists, its value is stored as parametroBase
		// before executeQuery reads the report definition; if it is absent, whatever parametroBase
		// the client sent is kept.
		ParametroAplicacionDTO parametroAplicacionDTO = ejecutaQueryService.getParameter("FetchSize");
		if(parametroAplicacionDTO != null){
			params.getReportesTaqVO().setParametroBase(parametroAplicacionDTO.getNbValor());
		}
		// obtiene el objeto con valores o en caso de encontrar error regresa parametros de busqueda no contenidos
		ObjectGenericVO objectReturn = ejecutaQueryService.executeQuery(params.getParametros(), params.getReportesTaqVO());		
		// Only this combination, with parametros set and both values and cabeceras null, becomes a
		// NotFoundException; any other partial result is returned as is.
		if(objectReturn.getParametros() != null && objectReturn.getValues() == null && objectReturn.getCabeceras() == null){
			throw new NotFoundException("No se encontraron registros");
		}		
		System.out.println("executeQuery:: inica transformacion a json = " + dateFormat.get().format(new Date()));
		ResponseEntity<ObjectGenericVO> responseEntity = new ResponseEntity<ObjectGenericVO>(objectReturn, HttpStatus.OK); 		
		System.out.println("executeQuery:: termina transformacion a json = " + dateFormat.get().format(new Date()));
		// Elapsed milliseconds since timeIni, covering the parameter lookup, the query and the
		// construction of the response entity.
		System.out.println("Tiempo total transcurrido = " + (new Date().getTime() - timeIni.getTime()) + " ms");
		return responseEntity;		
	}
	// metodo para generar y descargar el archivo excel del reporte
	@RequestMapping(value = "/excel", method = RequestMethod.POST)
	public ResponseEntity<byte[]> descargaExcel(@RequestBody ObjectGenericVO params) throws NotFoundException, IOException, SQLException, NamingException, BusinessException{
		// Uses the same FetchSize step as /reporte, so the query behind the spreadsheet runs with
		// the same setting.
		ParametroAplicacionDTO parametroAplicacionDTO = ejecutaQueryService.getParameter("FetchSize");
		if(parametroAplicacionDTO != null){
			params.getReportesTaqVO().setParametroBase(parametroAplicacionDTO.getNbValor());
		}
		ObjectGenericVO objectReturn = ejecutaQueryService.executeQuery(params.getParametros(), params.getReportesTaqVO());		
		if(objectReturn.getParametros() != null && objectReturn.getValues() == null && objectReturn.getCabeceras() == null){
			throw new NotFoundException("No se encontraron registros");
		}
		// Must stay after executeQuery: parametroBase is reused and is overwritten here with the
		// SXSSFWorkbook parameter, so generateExcel sees that value instead of FetchSize. If the
		// parameter is missing, the earlier value stays.
		parametroAplicacionDTO = ejecutaQueryService.getParameter("SXSSFWorkbook");
		if(parametroAplicacionDTO != null){
			params.getReportesTaqVO().setParametroBase(parametroAplicacionDTO.getNbValor());
		}	
		// generateExcel receives only the result and the report definition, so strValoresListDoble
		// is taken from the request and set on the result beforehand.
		objectReturn.setStrValoresListDoble(params.getStrValoresListDoble());
		ByteArrayOutputStream reporteObject = generaExcelService.generateExcel(objectReturn, params.getReportesTaqVO());			
		byte[] bytes = reporteObject.toByteArray();		
		// Only the first entry of getReporteFormatoVO decides the file format, so that list must
		// hold at least one element.
		FormatoDescargaVO formatoDescarga = params.getReportesTaqVO().getReporteFormatoVO().get(0).getFormatoDescarga();
		// With no download format the extension is ".xlsx"; otherwise cdExtension is appended as
		// is, so it must carry its own dot. For example, nbReporte "Ventas" with no format gives
		// the file name "Ventas.xlsx".
		String txExtension = formatoDescarga == null ? ".xlsx" : formatoDescarga.getCdExtension();
		HttpHeaders headers = new HttpHeaders();
		// The content type stays application/vnd.ms-excel whatever extension was chosen.
		headers.setContentType(MediaType.parseMediaType("application/vnd.ms-excel"));
		// The same file name goes into Content-Disposition and into a separate filename header,
		// giving clients a plain header to read.
		headers.add("Content-Disposition", "attachment; filename=" +  params.getReportesTaqVO().getNbReporte() + txExtension);
		headers.add("filename",params.getReportesTaqVO().getNbReporte() + txExtension);
		headers.setCacheControl("must-revalidate, post-check=0, pre-check=0");
		// The content length is the byte count of the finished workbook, taken after toByteArray.
		headers.setContentLength(bytes.length);		
		return new ResponseEntity<byte[]>(bytes, headers, HttpStatus.OK);		
	}
	
	@RequestMapping(value = "/validacionParametroTipoCatalogoVO", method = RequestMethod.POST)
	public ResponseEntity<List<ValidacionParametroTipoCatalogoVO>> validacionParametroTipoCatalogo(@RequestBody List<ValidacionParametroTipoCatalogoVO> list)
			throws SQLException, NamingException {
		List<ValidacionParametroTipoCatalogoVO> listReturn = consultaService.comprobarValoreTipoCatalogo(list);
		return new ResponseEntity<List<ValidacionParametroTipoCatalogoVO>>(listReturn, HttpStatus.OK);
	}	
	
	@RequestMapping(value = "/getParametro", method = RequestMethod.GET)
	public ResponseEntity<ParametroAplicacionVO> getParametro(@RequestParam(value = "cdApp")String cdApp,  
        @RequestParam(value = "cdParametro") String cdParametro) {		
		ParametroAplicacionVO vo = archivosService.getParametro(cdApp, cdParametro);		
		return new  ResponseEntity<ParametroAplicacionVO>(vo, HttpStatus.OK);		
	}	
	
	/**
	 * Unlike /reporte and /excel, this endpoint applies no FetchSize parameter, so executeQuery
	 * runs with the parametroBase the client sent.
	 */
	@RequestMapping(value = "/reporteJson", method = RequestMethod.POST)
	public ResponseEntity<byte[]> consultaDinamicaJson(
			@RequestBody ObjectGenericVO params) throws NotFoundException, SQLException, NamingException, IOException {
		System.out.println("******************************* PETICION:: /reporteJson => consultaDinamicaJson ****************************************");
		Date timeIni = new Date();
		// obtiene el objeto con valores o en caso de encontrar error regresa parametros de busqueda no contenidos
		ObjectGenericVO objectReturn = ejecutaQueryService.executeQuery(params.getParametros(), params.getReportesTaqVO());		
		if(objectReturn.getParametros() != null && objectReturn.getValues() == null && objectReturn.getCabeceras() == null){
			throw new NotFoundException("No se encontraron registros");
		}		
		// Only the row values reach the JSON file; the headers and search parameters of the query
		// result are not passed to peticionReporteService.
		PeticioReporteVO peticion = new PeticioReporteVO();
		peticion.setValues(objectReturn.getValues());
		ByteArrayOutputStream reporteObject = peticionReporteService.generaReporte(peticion);
		// The extension is always ".json" and the type application/json, regardless of the
		// report's configured download format.
		String txExtension = ".json";		
		HttpHeaders headers = new HttpHeaders();	
		byte[] bytes = reporteObject.toByteArray();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.add("Content-Disposition", "attachment; filename=" +  params.getReportesTaqVO().getNbReporte() + txExtension);
		headers.add("filename",params.getReportesTaqVO().getNbReporte() + txExtension);
		headers.setCacheControl("must-revalidate, post-check=0, pre-check=0");
		headers.setContentLength(bytes.length);		
		// The same elapsed-time log as in /reporte, here covering the query and the generation of
		// the JSON bytes.
		System.out.println("Tiempo total transcurrido = " + (new Date().getTime() - timeIni.getTime()) + " ms");
		return new ResponseEntity<byte[]>(bytes, headers, HttpStatus.OK);
	}
	
}
