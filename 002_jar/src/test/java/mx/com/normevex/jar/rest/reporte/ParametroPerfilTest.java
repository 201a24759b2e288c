/*
 * Spring Boot integration tests for application parameters and profiles, with data loaded once
 * before the class: application VENTAS (id 20) with two profiles, two VENTAS parameters of types 0
 * and 1, and one REPORTES parameter of type 0. Endpoints are called through MockMvc and
 * ParametroService directly, checking which rows each returns.
 */
package mx.com.normevex.jar.rest.reporte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.List;

import mx.com.cyberio.arquitectura.ortogonales.persistencia.hibernate.vo.parametro.ParametroAplicacionVO;
import mx.com.cyberio.arquitectura.ortogonales.service.parametro.ParametroService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.web.servlet.MockMvc;

// parametros de aplicacion y perfiles: /getParametro, /sincronizaPerfil y ParametroService.getRestriccions
@SpringBootTest
@AutoConfigureMockMvc
@Sql(executionPhase = Sql.ExecutionPhase.BEFORE_TEST_CLASS, statements = {
		"INSERT INTO APLICACION VALUES (20, 'VENTAS')",
		"INSERT INTO PERFIL VALUES (21, 20, 'Administrador', 'ADM'), (22, 20, 'Consulta', 'CON')",
		"INSERT INTO PARAMETRO_APLICACION VALUES (23, 'VENTAS', 'Region', 'Norte', 0), (24, 'VENTAS', 'Interno', 'x', 1),"
				+ " (25, 'REPORTES', 'Moneda', 'MXN', 0)" })
class ParametroPerfilTest {

	@Autowired
	private MockMvc mockMvc;

	@Autowired
	private ParametroService parametroService;

	@Test
	void getParametroRegresaElParametroDeLaAplicacion() throws Exception {
		// The lookup uses the application code plus the parameter code, and Interno exists only
		// under VENTAS.
		mockMvc.perform(get("/validacion/getParametro").param("cdApp", "VENTAS").param("cdParametro", "Interno"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.nbValor").value("x"))
				.andExpect(jsonPath("$.tpParametro").value(1));
		// The same parameter code under REPORTES finds nothing, which is answered as 200 with an
		// empty body, not as an error.
		mockMvc.perform(get("/validacion/getParametro").param("cdApp", "REPORTES").param("cdParametro", "Interno"))
				.andExpect(status().isOk())
				.andExpect(content().string(""));
	}

	@Test
	void sincronizaPerfilRegresaPerfilesYParametrosTipoCero() throws Exception {
		// Both VENTAS profiles are returned, the second being profile 22, while listaParametros
		// holds only Region: Interno has type 1 and Moneda belongs to REPORTES.
		mockMvc.perform(get("/validacion/sincronizaPerfil").param("cdApp", "VENTAS"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.listaPerfiles.length()").value(2))
				.andExpect(jsonPath("$.listaPerfiles[1].idPerfil").value(22))
				.andExpect(jsonPath("$.listaPerfiles[1].idAplicacion").value(20))
				.andExpect(jsonPath("$.listaPerfiles[1].nbPerfil").value("Consulta"))
				.andExpect(jsonPath("$.listaPerfiles[1].cdPerfil").value("CON"))
				.andExpect(jsonPath("$.listaParametros.length()").value(1))
				.andExpect(jsonPath("$.listaParametros[0].cdParametro").value("Region"));
		// An application code with no profiles yields an empty 200 body, not empty lists.
		mockMvc.perform(get("/validacion/sincronizaPerfil").param("cdApp", "SIN_PERFILES"))
				.andExpect(status().isOk())
				.andExpect(content().string(""));
	}

	@Test
	void getRestriccionsRegresaLosParametrosTipoCeroDeEstaAplicacion() {
		// The call takes no application code, yet it must return only Moneda, the type 0 parameter
		// under REPORTES, and leave out Region, which is also type 0 but belongs to VENTAS.
		assertEquals(List.of("Moneda"),
				parametroService.getRestriccions().stream().map(ParametroAplicacionVO::getCdParametro).toList());
	}
}
