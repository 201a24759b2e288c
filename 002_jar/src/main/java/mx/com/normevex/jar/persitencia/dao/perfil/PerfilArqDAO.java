/*
 * Data access for profile DTOs, adding a lookup of all profiles for one application code.
 */
package mx.com.normevex.jar.persitencia.dao.perfil;

import java.util.List;

import mx.com.teclomexicana.arquitectura.ortogonales.seguridad.dto.PerfilDTO;
import mx.com.teclomexicana.arquitectura.persistencia.comun.dao.BaseDao;

public interface PerfilArqDAO extends BaseDao<PerfilDTO>{
	List<PerfilDTO> obtieneListaPerfiles(String cdApp);
}
