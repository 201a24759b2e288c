/*
 * Answers parameter lookups by reading DTOs through ParametroAplicacionDAO and turning the list
 * into ParametroAplicacionVO objects with ResponseConverter. getRestriccions calls
 * getParamsInterByAplication with the configured application code, so both interfaces share one
 * query path.
 */
package mx.com.cyberio.arquitectura.ortogonales.service.parametro;

import java.util.ArrayList;
import java.util.List;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.vo.parametro.ParametroAplicacionVO;
import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dao.parametro.ParametroAplicacionDAO;
import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dto.parametro.ParametroAplicacionDTO;
import mx.com.cyberio.arquitectura.ortogonales.seguridad.service.parametro.ParametroAplicacionService;
import mx.com.cyberio.arquitectura.ortogonales.util.ResponseConverter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ParametroServiceImpl implements ParametroService, ParametroAplicacionService{

	/**
	 * Resolved from the app.config.codigo property; getRestriccions uses it as the application
	 * code.
	 */
	@Value("${app.config.codigo}")
	private String cdApp;

	@Autowired
	private ParametroAplicacionDAO parametroDAO;

	@Override	
	@Transactional
	public List<ParametroAplicacionVO> getRestriccions() {		
		// Type is fixed at 0, so callers of this method cannot pick another type.
		return getParamsInterByAplication(cdApp, 0);
	}

	@Override
	@Transactional
	public List<ParametroAplicacionVO> getParamsInterByAplication(String cdApp, Integer tipo) {
		List<ParametroAplicacionDTO> pListDTO = parametroDAO.getParamsInterByAplication(cdApp, tipo);
		// A fresh empty ArrayList and the VO class are passed along with the DTO list for the
		// conversion.
		return ResponseConverter.converterLista(new ArrayList<ParametroAplicacionVO>(), pListDTO, ParametroAplicacionVO.class);
	}





}
