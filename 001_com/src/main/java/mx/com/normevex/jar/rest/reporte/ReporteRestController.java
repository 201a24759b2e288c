package mx.com.normevex.jar.rest.reporte;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import javax.naming.NamingException;

import mx.com.cyberio.arquitectura.ortogonales.exception.BusinessException;
import mx.com.cyberio.arquitectura.ortogonales.exception.NotFoundException;
import mx.com.cyberio.arquitectura.ortogonales.persistencia.configuracion.vo.ParametroVO;
import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dto.parametro.ParametroDTO;
import mx.com.normevex.jar.negocio.service.excel.GeneraExcelService;
import mx.com.normevex.jar.negocio.service.parametro.ArchivosServiceTwf;
import mx.com.normevex.jar.negocio.service.query.EjecutaQueryService;
import mx.com.normevex.jar.negocio.service.sincronizacion.SincronizaPerfilService;
import mx.com.normevex.jar.negocio.service.validacion.ConsultaService;
import mx.com.normevex.jar.persitencia.vo.reporte.FormatoDescargaVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ObjectGenericVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ReportesFormatosVO;
import mx.com.normevex.jar.persitencia.vo.reporte.SqlTestResultaVO;
import mx.com.normevex.jar.persitencia.vo.reporte.ValidacionParametroTipoCatalogoVO;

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
	
	@Autowired
	private ConsultaService consultaService;
	
	@Autowired
	private EjecutaQueryService ejecutaQueryService;
	
	@Autowired
	private GeneraExcelService  generaExcelService;
	
	@Autowired
	private SincronizaPerfilService sincronizaPerfilService;
	
	@Autowired
	private ArchivosServiceTwf archivosService;
	
	
	@RequestMapping(value="/ejecutarQueryCat",method = RequestMethod.GET)
	public ResponseEntity<SqlTestResultaVO> ejecutarQueryPrevia(@RequestParam("query") String query) 
			throws SQLException, NamingException{
		SqlTestResultaVO objectReturn = consultaService.executeQueryCat(query);
		return new ResponseEntity<SqlTestResultaVO>(objectReturn, HttpStatus.OK);	
	}
	
	@RequestMapping(value="/crearTestQuery",method = RequestMethod.GET)
	public ResponseEntity<SqlTestResultaVO> queryValue(@RequestParam(value = "arrayParamValue",required = false) String jsonn,
			@RequestParam(value = "cadena") String cadena)
					throws NotFoundException,SQLException, NamingException,IOException{
		SqlTestResultaVO message = consultaService.testUserQuery(jsonn, cadena);
		return new ResponseEntity<SqlTestResultaVO>(message, HttpStatus.OK);
	}
	
	@RequestMapping(value = "/sincronizaPerfil", method = RequestMethod.GET)
	public ResponseEntity<Object> sincronizaPerfil(@RequestParam("cdApp") String cdApp){
		Object listReturn = sincronizaPerfilService.sincronizaPerfil(cdApp);
		return new ResponseEntity<Object>(listReturn, HttpStatus.OK);
	}
	
	@RequestMapping(value = "/reporte", method = RequestMethod.POST)
	public ResponseEntity<ObjectGenericVO> consultaDinamica(@RequestBody ObjectGenericVO params)
			throws NotFoundException, SQLException, NamingException {
		ParametroDTO pDTO = ejecutaQueryService.getParameter("FetchSize");
		
		if(pDTO!=null) {
			params.getReportesTaqVO().setParametroBase(pDTO.getNbValor());
		}
		
		ObjectGenericVO objectReturn = ejecutaQueryService.executeQuery(params.getParametros(), params.getReportesTaqVO());
		if (objectReturn.getParametros()!=null && objectReturn.getValues()==null && objectReturn.getCabeceras()==null) {
			throw new NotFoundException("No se encontraron registros");
		}
		return new ResponseEntity<ObjectGenericVO>(objectReturn, HttpStatus.OK);
	}
	
	@RequestMapping(value = "/excel", method = RequestMethod.POST)
	public ResponseEntity<byte[]> descargaExcel(@RequestBody ObjectGenericVO params)
			throws NotFoundException, IOException, SQLException, NamingException, BusinessException {
		ParametroDTO pDTO = ejecutaQueryService.getParameter("FetchSize");
		
		if(pDTO!=null) {
			params.getReportesTaqVO().setParametroBase(pDTO.getNbValor());
		}
		
		ObjectGenericVO objectReturn = ejecutaQueryService.executeQuery(params.getParametros(), params.getReportesTaqVO());
		if (objectReturn.getParametros()!=null && objectReturn.getValues()==null && objectReturn.getCabeceras()==null) {
			throw new NotFoundException("No se encontraron registros");
		}

		pDTO = ejecutaQueryService.getParameter("SXSSFWorkbook");
		if(pDTO!=null) {
			params.getReportesTaqVO().setParametroBase(pDTO.getNbValor());
		}
		
		objectReturn.setStrValoresListDoble(params.getStrValoresListDoble());
		ByteArrayOutputStream reporteObject = generaExcelService
				.generateExcel(objectReturn, params.getReportesTaqVO());
		byte[] bytes = reporteObject.toByteArray();
		FormatoDescargaVO formatoDescarga = ((ReportesFormatosVO) params.getReportesTaqVO().getReporteFormatoVO().get(0)).getFormatoDescarga();
		String txExtension = formatoDescarga == null ? ".xlsx" : formatoDescarga.getCdExtension();
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.parseMediaType("application/vnd.ms-excel"));
		headers.add("Content-Disposition", "attachment; filename=" + params.getReportesTaqVO().getNbReporte() + txExtension);
		headers.add("filename", params.getReportesTaqVO().getNbReporte() + txExtension);
		headers.setCacheControl("must-revalidate, post-check=0, pre-check=0");
		headers.setContentLength(bytes.length);
		return new ResponseEntity<>(bytes, headers, HttpStatus.OK);
	}
	
	
	@RequestMapping(value = "/validacionParametroTipoCatalogoVO", method = RequestMethod.POST)
	public ResponseEntity<List<ValidacionParametroTipoCatalogoVO>> persisteConfigReportePerf(@RequestBody List<ValidacionParametroTipoCatalogoVO> list) throws SQLException, NamingException{
		List<ValidacionParametroTipoCatalogoVO> listReturn = consultaService.comprobarValoreTipoCatalogo(list);
		return new ResponseEntity<List<ValidacionParametroTipoCatalogoVO>>(listReturn, HttpStatus.OK);
	}

	@RequestMapping(value = "/getParametro", method = RequestMethod.GET)
	public ResponseEntity<ParametroVO> getParametro(@RequestParam("cdApp") String cdApp, @RequestParam("cdParametro") String cdParametro){
		ParametroVO vo = archivosService.getParametro(cdApp, cdParametro);
		return new ResponseEntity<ParametroVO>(vo, HttpStatus.OK);
	}
}
