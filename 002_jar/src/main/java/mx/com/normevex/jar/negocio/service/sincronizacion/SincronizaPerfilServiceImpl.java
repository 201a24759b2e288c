/*
 * Builds the profile-synchronization payload for one application. It reads the application's
 * profiles, flattens each into a PerfilSincronizacionVO, then attaches the parameter list that the
 * parameter service returns for the same code. Both reads run inside the single transaction opened
 * for sincronizaPerfil.
 */
package mx.com.normevex.jar.negocio.service.sincronizacion;

import java.util.ArrayList;
import java.util.List;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.vo.parametro.ParametroAplicacionVO;
import mx.com.cyberio.arquitectura.ortogonales.seguridad.service.parametro.ParametroAplicacionService;
import mx.com.teclomexicana.arquitectura.ortogonales.seguridad.dto.PerfilDTO;
import mx.com.normevex.jar.persitencia.dao.perfil.PerfilArqDAO;
import mx.com.normevex.jar.persitencia.vo.reporte.PerfilSincronizacionVO;
import mx.com.normevex.jar.persitencia.vo.reporte.SincronizacionVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SincronizaPerfilServiceImpl implements SincronizaPerfilService {

	@Value("${app.config.codigo}")
	private String cdApp;

	@Autowired
	private PerfilArqDAO perfilArqDAO;
	
	@Autowired
	private ParametroAplicacionService paramService;

	@Override
	@Transactional
	public SincronizacionVO sincronizaPerfil(String cdApp) {
		SincronizacionVO sincronizacionVO = new SincronizacionVO();
		PerfilSincronizacionVO perfilSincronizacionVO = null;
		List<PerfilDTO> listaPerfilDTO = perfilArqDAO.obtieneListaPerfiles(cdApp);
		List<PerfilSincronizacionVO> listaSincronizacionVO = new ArrayList<PerfilSincronizacionVO>();
		// With no profiles the method returns null before the parameter lookup, rather than an
		// empty VO, and the controller still answers 200 with no body.
		if (listaPerfilDTO.isEmpty()) {
			return null;
		}

		for (PerfilDTO dto : listaPerfilDTO) {			
			// Passes id, application id (read through the profile's application DTO), name and
			// code, in that constructor order; the output list keeps the DAO's order.
			perfilSincronizacionVO = new PerfilSincronizacionVO(dto.getPerfilId(), dto.getAplicacionDTO().getIdAplicacion(), dto.getPerfilNombre(), dto.getPerfilCodigo());
			listaSincronizacionVO.add(perfilSincronizacionVO);
		}
		sincronizacionVO.setListaPerfiles(listaSincronizacionVO);
		List<ParametroAplicacionVO> listaParametrosVO = paramService.getParamsInterByAplication(cdApp, 0);
		sincronizacionVO.setListaParametros(listaParametrosVO);
		return sincronizacionVO;	
	}
}
