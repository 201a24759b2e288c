package mx.com.normevex.jar;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.domain.EntityScan;

// arranque del servicio de reportes con el servicio de parametros de la arquitectura
@SpringBootApplication(scanBasePackages = "mx.com")
@EntityScan("mx.com")
public class ReportesApplication {

	public static void main(String[] args) {
		SpringApplication.run(ReportesApplication.class, args);
	}
}
