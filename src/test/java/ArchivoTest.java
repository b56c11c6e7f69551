/*
 * Tests drive an Archivo window by calling its button's listeners directly and then check the HTML
 * text written to a fixed file path. Each test starts from a deleted file and a fresh window, and
 * afterwards disposes the window and deletes the file again.
 */
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class ArchivoTest {
	private final File archivo = new File("c:\\Archivo.xls");
	private Archivo ventana;

	@Before
	public void limpiar() {
		archivo.delete();
		ventana = new Archivo();
	}

	@After
	public void cerrar() {
		ventana.dispose();
		archivo.delete();
	}

	private java.awt.Button boton() {
		// Assumes the window's first component is a Panel whose first child is the button, so a
		// layout change breaks every test.
		return (java.awt.Button) ((java.awt.Panel) ventana.getComponent(0)).getComponent(0);
	}

	private void clic(Object fuente) {
		// Calls the listeners synchronously with the chosen source, bypassing the event queue, so
		// the window need not be shown.
		for (java.awt.event.ActionListener l : boton().getActionListeners())
			l.actionPerformed(new java.awt.event.ActionEvent(fuente, java.awt.event.ActionEvent.ACTION_PERFORMED, "Generar Archivo"));
	}

	@Test
	public void elBotonGeneraElArchivo() throws Exception {
		assertEquals("Generar un archivo en Excel", ventana.getTitle());
		assertEquals("Generar Archivo", boton().getLabel());
		clic(boton());
		String html = new String(Files.readAllBytes(archivo.toPath()), StandardCharsets.UTF_8);
		for (String celda : new String[] { "=sum(A1:D1)", "pablo", "=7*(6+8)" })
			assertTrue(celda, html.contains(celda));
		assertTrue(html.endsWith("</html>"));
		long largo = archivo.length();
		// An unchanged length after a second click shows the file is rewritten rather than
		// appended to.
		clic(boton());
		assertEquals(largo, archivo.length());
	}

	@Test
	public void otraFuenteNoGeneraArchivo() {
		clic(new java.awt.Button("Otro"));
		assertFalse(archivo.exists());
	}

	@Test
	public void sinPoderAbrirElArchivoSoloImprimeElError() {
		// A directory at the file's path makes opening it for writing fail.
		assertTrue(archivo.mkdir());
		PrintStream salida = System.out;
		ByteArrayOutputStream impreso = new ByteArrayOutputStream();
		System.setOut(new PrintStream(impreso, true));
		try {
			ventana.GenerarArchivo();
		} finally {
			System.setOut(salida);
		}
		assertTrue(impreso.toString(), impreso.toString().contains("Archivo.xls"));
	}

	@Test
	public void cerrarLaVentanaLaDesecha() {
		java.awt.Frame otra = new java.awt.Frame();
		ventana.setVisible(true);
		// A closing event from another frame must leave the window displayable.
		ventana.dispatchEvent(new java.awt.event.WindowEvent(otra, java.awt.event.WindowEvent.WINDOW_CLOSING));
		assertTrue(ventana.isDisplayable());
		ventana.dispatchEvent(new java.awt.event.WindowEvent(ventana, java.awt.event.WindowEvent.WINDOW_CLOSING));
		assertFalse(ventana.isDisplayable());
		otra.dispose();
	}
}
