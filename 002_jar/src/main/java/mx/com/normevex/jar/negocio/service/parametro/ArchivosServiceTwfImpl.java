/*
 * Reads one application parameter through the DAO and returns it as a VO, or null when the DAO
 * finds nothing.
 */
package mx.com.normevex.jar.negocio.service.parametro;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dao.parametro.ParametroAplicacionDAO;
import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dto.parametro.ParametroAplicacionDTO;
import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.vo.parametro.ParametroAplicacionVO;
import mx.com.cyberio.arquitectura.ortogonales.util.ResponseConverter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ArchivosServiceTwfImpl implements ArchivosServiceTwf {

	@Autowired
	private ParametroAplicacionDAO paramAppDao;

	@Override
	@Transactional
	public ParametroAplicacionVO getParametro(String cdApp, String cdParametro){
		
		ParametroAplicacionDTO parametroDTO = paramAppDao.getParameterByAplicationAndCod(cdApp, cdParametro);
		// When nothing matches, the caller gets null, and the /getParametro endpoint answers 200
		// with an empty body.
		if (parametroDTO == null){
			return null;
		}
		// A fresh VO is handed to ResponseConverter together with the DTO, so callers receive a VO
		// and never the persistence DTO.
		ParametroAplicacionVO parametroVO = new ParametroAplicacionVO();
		ResponseConverter.copiarPropriedades(parametroVO, parametroDTO);

		return parametroVO;
	}

}
