/*
 * Spring Boot integration tests for the dynamic report endpoints, run through MockMvc against
 * VENTA and REGION tables created once before the class. A shared helper posts one report
 * definition over select * from VENTA, varying only the endpoint, the filters and the sheet-split
 * column. Tests check JSON rows, a JSON download, or an Excel workbook read back with Apache POI.
 */
package mx.com.normevex.jar.rest.reporte;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.io.ByteArrayInputStream;

import mx.com.teclomexicana.arquitectura.ortogonales.exception.NotFoundException;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.jdbc.Sql;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

// reporte dinamico: /reporte, /reporteJson y /excel
@SpringBootTest
@AutoConfigureMockMvc
@Sql(executionPhase = Sql.ExecutionPhase.BEFORE_TEST_CLASS, statements = {
		"CREATE TABLE VENTA (ID_VENTA INT PRIMARY KEY, REGION VARCHAR(5), PRODUCTO VARCHAR(20), MONTO DECIMAL(10, 2))",
		"CREATE TABLE REGION (ID VARCHAR(5), NOMBRE VARCHAR(20))",
		"INSERT INTO VENTA VALUES (1, 'N', 'Libro', 10.5), (2, 'S', 'Disco', 20), (3, 'N', 'Lapiz', 1)",
		"INSERT INTO REGION VALUES ('N', 'Norte'), ('S', 'Sur')" })
class ReporteTest {

	@Autowired
	private MockMvc mockMvc;

	// The body is built by concatenation, so filtros must be a JSON object and cdColumnaHoja
	// either null or a quoted column name. MONTO is sent in strValoresListDoble and read back as a
	// numeric cell, and the REGION query supplies the names shown on the Filtros sheet.
	private ResultActions reporte(String url, String filtros, String cdColumnaHoja) throws Exception {
		String body = "{\"parametros\":" + filtros + ",\"strValoresListDoble\":\"MONTO\",\"reportesTaqVO\":{\"nbReporte\":\"Ventas\","
				+ "\"txQuery\":\"select * from VENTA\",\"reporteFormatoVO\":[{\"cdColumnaHoja\":" + cdColumnaHoja + "}],"
				+ "\"parametros\":[{\"cdParametro\":\"REGION\",\"nbEtiqueta\":\"Region\",\"txQuery\":\"select ID, NOMBRE from REGION\"}]}}";
		return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(body));
	}

	@Test
	void reporteRegresaCabecerasYRegistrosFiltrados() throws Exception {
		// REGION N keeps sales 1 and 3, so two rows come back with Lapiz second, and the filter
		// map is echoed back under parametros.
		reporte("/validacion/reporte", "{\"REGION\":\"N\"}", null)
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.cabeceras[2]").value("PRODUCTO"))
				.andExpect(jsonPath("$.values.length()").value(2))
				.andExpect(jsonPath("$.values[1].PRODUCTO").value("Lapiz"))
				.andExpect(jsonPath("$.parametros.REGION").value("N"));
	}

	@Test
	void filtroConVariosValoresYFiltroVacio() throws Exception {
		// A value may list several IDs with spaces and a trailing comma, here 1 and 3, while the
		// empty PRODUCTO value adds no filter, so two rows remain.
		reporte("/validacion/reporte", "{\"ID_VENTA\":\"1, 3, \",\"PRODUCTO\":\"\"}", null)
				.andExpect(status().isOk())
				.andExpect(jsonPath("$.values.length()").value(2))
				.andExpect(jsonPath("$.values[1].ID_VENTA").value(3));
	}

	@Test
	void sinRegistrosRegresa404() throws Exception {
		// No sale has region X; the empty result is expected as a NotFoundException, answered with
		// 404.
		reporte("/validacion/reporte", "{\"REGION\":\"X\"}", null)
				.andExpect(status().isNotFound())
				.andExpect(result -> assertEquals("No se encontraron registros",
						assertInstanceOf(NotFoundException.class, result.getResolvedException()).getMessage()));
	}

	@Test
	void reporteJsonDescargaLosRegistros() throws Exception {
		// The file name is nbReporte plus .json, and the body holds just the rows: the one S sale.
		reporte("/validacion/reporteJson", "{\"REGION\":\"S\"}", null)
				.andExpect(status().isOk())
				.andExpect(header().string("Content-Disposition", "attachment; filename=Ventas.json"))
				.andExpect(jsonPath("$.length()").value(1))
				.andExpect(jsonPath("$[0].PRODUCTO").value("Disco"));
	}

	@Test
	void excelTieneCabecerasRegistrosYFiltros() throws Exception {
		byte[] archivo = reporte("/validacion/excel", "{\"REGION\":\"N,S\"}", null)
				.andExpect(status().isOk())
				.andExpect(header().string("Content-Disposition", "attachment; filename=Ventas.xlsx"))
				.andReturn().getResponse().getContentAsByteArray();
		try (XSSFWorkbook libro = new XSSFWorkbook(new ByteArrayInputStream(archivo))) {
			Sheet hoja = libro.getSheet("Ventas");
			// Row 0 holds the headers in select order, so cell 3 is MONTO; row 1 is sale 1, whose
			// 10.5 is stored as a numeric cell.
			assertEquals("MONTO", hoja.getRow(0).getCell(3).getStringCellValue());
			assertEquals("Libro", hoja.getRow(1).getCell(2).getStringCellValue());
			assertEquals(10.5, hoja.getRow(1).getCell(3).getNumericCellValue());
			Row filtro = libro.getSheet("Filtros").getRow(0);
			assertEquals("Region", filtro.getCell(0).getStringCellValue());
			// The filter sheet shows the parameter label, with the codes N,S turned into Norte,
			// Sur through the REGION query.
			assertEquals("Norte, Sur", filtro.getCell(1).getStringCellValue());
		}
	}

	@Test
	void excelUnaHojaPorValorDeLaColumna() throws Exception {
		byte[] archivo = reporte("/validacion/excel", "{}", "\"REGION\"").andExpect(status().isOk())
				.andReturn().getResponse().getContentAsByteArray();
		try (XSSFWorkbook libro = new XSSFWorkbook(new ByteArrayInputStream(archivo))) {
			// Three sheets in all, two of them named after the region values.
			assertEquals(3, libro.getNumberOfSheets());
			// getLastRowNum is zero-based, so 2 means the header row plus the two N sales.
			assertEquals(2, libro.getSheet("N").getLastRowNum());
			assertEquals("Disco", libro.getSheet("S").getRow(1).getCell(2).getStringCellValue());
		}
	}
}
