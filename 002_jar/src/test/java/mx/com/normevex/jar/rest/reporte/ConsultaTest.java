/*
 * Spring Boot integration tests that drive the validation endpoints through MockMvc against an
 * ESTADO table, created and filled once before the class, so every test reads the same two rows.
 * Replies are checked as JSON for headers and rows, a database error message, binding of
 * parameters by name, and a valid flag per catalog item.
 */
package mx.com.normevex.jar.rest.reporte;

import static org.hamcrest.Matchers.containsString;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.web.servlet.MockMvc;

// consultas de prueba y validacion de catalogos: /ejecutarQueryCat, /crearTestQuery y /validacionParametroTipoCatalogoVO
@SpringBootTest
@AutoConfigureMockMvc
@Sql(executionPhase = Sql.ExecutionPhase.BEFORE_TEST_CLASS, statements = {
		"CREATE TABLE ESTADO (ID INT PRIMARY KEY, NOMBRE VARCHAR(30))",
		"INSERT INTO ESTADO VALUES (1, 'Jalisco'), (2, 'Sonora')" })
class ConsultaTest {

	@Autowired
	private MockMvc mockMvc;

	@Test
	void ejecutarQueryCatRegresaCabecerasYRegistros() throws Exception {
		// cabeceras follows the select list, so index 1 is NOMBRE; values[1] is expected to be the
		// row with ID 2.
		mockMvc.perform(get("/validacion/ejecutarQueryCat").param("query", "select ID, NOMBRE from ESTADO"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.exito").value(true))
				.andExpect(jsonPath("$.cabeceras[1]").value("NOMBRE"))
				.andExpect(jsonPath("$.values[1].NOMBRE").value("Sonora"));
	}

	@Test
	void consultaRechazadaRegresaElMensajeDeLaBaseSinRegistros() throws Exception {
		// A failing query still answers 200; the failure shows as exito false and a mensaje naming
		// the missing table.
		mockMvc.perform(get("/validacion/ejecutarQueryCat").param("query", "select * from NO_EXISTE"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.exito").value(false))
				.andExpect(jsonPath("$.mensaje").value(containsString("NO_EXISTE")))
				.andExpect(jsonPath("$.values").doesNotExist());
	}

	@Test
	void crearTestQueryLigaLosValoresPorNombre() throws Exception {
		// arrayParamValue is a JSON array of cdParametro/valor pairs; the id entry fills :id, so
		// only the row with ID 2 comes back.
		mockMvc.perform(get("/validacion/crearTestQuery").param("cadena", "select NOMBRE from ESTADO where ID = :id")
				.param("arrayParamValue", "[{\"cdParametro\":\"id\",\"valor\":2}]"))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.exito").value(true))
				.andExpect(jsonPath("$.values.length()").value(1))
				.andExpect(jsonPath("$.values[0].NOMBRE").value("Sonora"));
	}

	@Test
	void validacionIndicaSiTodosLosValoresEstanEnElCatalogo() throws Exception {
		// Item one names the ESTADO table (tpTabla 1) with values 1 and 2, both present, so it is
		// valid; item two uses a full select (tpTabla 2) with 1 and 9, and 9 is absent.
		String lista = "[{\"cdParametro\":\"ESTADO\",\"txQuery\":\"ESTADO\",\"tpTabla\":1,\"cdIdentificador\":\"ID\",\"valor\":\"1, 2\"},"
				+ "{\"cdParametro\":\"ESTADO\",\"txQuery\":\"select ID from ESTADO\",\"tpTabla\":2,\"cdIdentificador\":\"ID\",\"valor\":\"1,9\"}]";
		mockMvc.perform(post("/validacion/validacionParametroTipoCatalogoVO").contentType(MediaType.APPLICATION_JSON).content(lista))
				.andExpect(status().isOk())
				.andExpect(jsonPath("$[0].valido").value(true))
				.andExpect(jsonPath("$[1].valido").value(false));
	}
}
