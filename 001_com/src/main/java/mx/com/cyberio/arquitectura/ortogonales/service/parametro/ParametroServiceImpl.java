package mx.com.cyberio.arquitectura.ortogonales.service.parametro;

import java.util.ArrayList;
import java.util.List;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.configuracion.vo.ParametroVO;
import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dao.parametro.ParametroDAO;
import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.dto.parametro.ParametroDTO;
import mx.com.cyberio.arquitectura.ortogonales.util.ResponseConverter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ParametroServiceImpl implements ParametroService{

	@Value("${app.config.codigo}")
	private String cdApp;

	@Autowired
	private ParametroDAO parametroDAO;

	@Override	
	@Transactional
	public List<ParametroVO> getRestriccions() {		
		List<ParametroDTO> pListDTO = parametroDAO.getParamsInterByAplication(cdApp, 0);
		List<ParametroVO> pListVO = ResponseConverter.converterLista(new ArrayList<ParametroVO>(), pListDTO, ParametroVO.class);

		return pListVO;
	}





}
