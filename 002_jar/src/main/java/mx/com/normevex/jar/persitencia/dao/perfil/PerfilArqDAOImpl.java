/*
 * Lists one application's profiles with JPQL, following the profile's many-to-one association to
 * the application code and ordering by profile id. No match gives an empty list.
 */
package mx.com.normevex.jar.persitencia.dao.perfil;

import java.util.List;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import mx.com.teclomexicana.arquitectura.ortogonales.seguridad.dto.PerfilDTO;

import org.springframework.stereotype.Repository;

@Repository
public class PerfilArqDAOImpl implements PerfilArqDAO {

	@PersistenceContext
	private EntityManager entityManager;

	@Override
	public List<PerfilDTO> obtieneListaPerfiles(String cdApp) {
		return entityManager.createQuery(
				"select p from PerfilDTO p where p.aplicacionDTO.cdAplicacion = :cdApp order by p.perfilId", PerfilDTO.class)
				.setParameter("cdApp", cdApp).getResultList();
	}
}
