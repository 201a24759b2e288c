package mx.com.cyberio.arquitectura.ortogonales.util;

import java.util.List;

import org.springframework.beans.BeanUtils;

// conversion de objetos de persistencia a objetos de respuesta
public final class ResponseConverter {

	private ResponseConverter() {
	}

	// copia las propiedades del origen al destino
	public static void copiarPropriedades(Object destino, Object origen) {
		BeanUtils.copyProperties(origen, destino);
	}

	// agrega a la lista destino una copia de tipo clase de cada objeto de la lista origen
	public static <T> List<T> converterLista(List<T> destino, List<?> origen, Class<T> clase) {
		for (Object objeto : origen) {
			T copia = BeanUtils.instantiateClass(clase);
			copiarPropriedades(copia, objeto);
			destino.add(copia);
		}
		return destino;
	}
}
