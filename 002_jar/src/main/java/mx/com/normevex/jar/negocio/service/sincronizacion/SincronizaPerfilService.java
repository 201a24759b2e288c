package mx.com.normevex.jar.negocio.service.sincronizacion;

import mx.com.normevex.jar.persitencia.vo.reporte.SincronizacionVO;

public interface SincronizaPerfilService {
	// regresa los perfiles de la aplicacion y sus parametros de tipo 0
	SincronizacionVO sincronizaPerfil(String cdApp);
}
