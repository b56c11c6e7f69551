/*
 * Shows a small AWT window with one button that writes a fixed HTML table to c:\Archivo.xls. The
 * constructor calls initialize, which lazily builds the panel and button and registers the frame
 * as the button's action listener and as its own window listener. Each click reaches
 * GenerarArchivo through actionPerformed. Errors are printed to standard output instead of being
 * thrown.
 */
import java.io.File;
import java.io.FileWriter;

public class Archivo extends java.awt.Frame implements java.awt.event.WindowListener,  java.awt.event.ActionListener {
	/**
	 * Created lazily by getBtnGenerar; initialize relies on it already being set when it adds the
	 * listener.
	 */
	private java.awt.Button BtnGenerar = null;
	private java.awt.Panel ContentsPane = null;
		
	public void actionPerformed(java.awt.event.ActionEvent e) {
		  if (e.getSource() == BtnGenerar)
		  {	 
			GenerarArchivo(); 
		  }
	}
	
	public Archivo() {
		super();
		initialize();
	}

	/**
	 * Only the title is set here; initialize isn't called, so no panel or button is added and
	 * BtnGenerar stays null.
	 */
	public Archivo(String title) {
		super(title);
	 }
	
	public void GenerarArchivo(){

		try{
		          //Aqui debo abrir el archivo 
		          FileWriter fw=null;          
		          try{
		          // FileWriter truncates an existing file, so each click replaces the previous
		          // output at this fixed path.
		          File file=new File("c:\\Archivo.xls");       
		          try{
		              fw=new FileWriter(file);              
		          }catch(java.io.IOException ioe){
		              System.out.println(ioe);
		          }
		          // No write adds a line break, so the document ends up on one line; the
		          // empty-string writes add nothing.
		          fw.write("<html>");   
		          fw.write("<head>");   
		          fw.write("<title>Pagina nueva 1</title>");   
		          fw.write("</head>");   
		          fw.write("");   
		          fw.write("<body>");   
		          fw.write("");   
		          fw.write("<table border=\"0\" width=\"100%\" cellspacing=\"0\" cellpadding=\"0\">");   
		          fw.write("  <tr>");   
		          fw.write("    <td width=\"20%\" align=\"right\">0</td>");   
		          fw.write("    <td width=\"20%\" align=\"right\">1</td>");   
		          fw.write("    <td width=\"20%\" align=\"right\">2</td>");   
		          fw.write("    <td width=\"20%\" align=\"right\">3</td>");   
		          // A1 to D1 hold 0, 1, 2 and 3, so if this cell is evaluated as a formula it
		          // shows 6.
		          fw.write("    <td width=\"20%\">=sum(A1:D1)</td>");   
		          fw.write("  </tr>");   
		          fw.write("  <tr>");   
		          fw.write("    <td width=\"20%\">ana</td>");   
		          fw.write("    <td width=\"20%\">luis</td>");   
		          fw.write("    <td width=\"20%\">elena</td>");   
		          fw.write("    <td width=\"20%\">rosa</td>");   
		          fw.write("    <td width=\"20%\">pablo</td>");   
		          fw.write("  </tr>");   
		          fw.write("  <tr>");   
		          fw.write("    <td width=\"20%\">2002-02-07</td>");   
		          // If evaluated as a formula, this gives 7*14 = 98.
		          fw.write("    <td width=\"20%\">=7*(6+8)</td>");
		          fw.write("    <td width=\"20%\" style=\"border-style: solid\">");
		          fw.write("      <p align=\"right\">0</td>");
		          fw.write("    <td width=\"20%\">");
		          fw.write("      <p align=\"center\"><span style=\"background-color: #FFFF00\"><font color=\"#FF0000\">000000000</font></span></td>");   
		          fw.write("    <td width=\"20%\">0</td>");   
		          fw.write("  </tr>");   
		          fw.write("</table>");   
		          fw.write("");   
		          fw.write("</body>");   
		          fw.write("");   
		          fw.write("</html>");   
		          }catch(java.io.IOException ioe){
		              System.out.println(ioe);
		          }finally{
		              // The writer is closed in finally, so it is released after a failed write
		              // too; an IOException from close goes to the outer catch.
		              if(fw!=null)
		                  fw.close();
		          }
			}catch(Exception e){
		         System.out.println(e);
			}
		  }

	/**
	 * This method initializes BtnGenerar	
	 * 	
	 * @return java.awt.Button	
	 */   
	private java.awt.Button getBtnGenerar() {
		if(BtnGenerar==null) {
			try {
				BtnGenerar = new java.awt.Button();
				BtnGenerar.setName("BtnGenerar");
				// Absolute bounds are needed because the panel uses a null layout.
				BtnGenerar.setBounds(77, 18, 102, 23);
				BtnGenerar.setLabel("Generar Archivo");
			} catch(Throwable e) {
				System.out.println(e);
			}
		}
		
		return BtnGenerar;
	}

	/**
	 * This method initializes ContentsPane	
	 * 	
	 * @return java.awt.Panel	
	 */   
	private java.awt.Panel getContentsPane() {
		if(ContentsPane==null) {
			try {
				ContentsPane = new java.awt.Panel();
				ContentsPane.setName("ContentsPane");
				ContentsPane.setLayout(null);
				// The nested getContentsPane call returns the panel just assigned, and both
				// getBtnGenerar calls return the same button, added with its own name as the
				// constraint.
				getContentsPane().add(getBtnGenerar(), getBtnGenerar().getName());
			} catch(Throwable e) {
				System.out.println(e);
			}
		}
		
		return ContentsPane;
	}

	private void initialize() {
		try {
			this.setName("Archivo");
			this.setLayout(new java.awt.BorderLayout());
			this.setSize(258, 100);
			this.setTitle("Generar un archivo en Excel");
			this.add(getContentsPane(), java.awt.BorderLayout.CENTER);
			// BtnGenerar is non-null here only because getContentsPane on the line above created
			// it.
			this.BtnGenerar.addActionListener(this);
			this.addWindowListener(this);
		} catch(Throwable e) {
			System.out.println(e);
		}
	 }
	
	public static void main(String[] args) {
		 try {		
			Archivo aFrame = new Archivo();
			// The frame's own windowClosing disposes the frame, and this second listener also ends
			// the JVM when the window is closed.
			aFrame.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});		
			aFrame.setVisible(true);
		} catch(Throwable exception) {
			System.err.println("Exception occurred in main() of java.awt.Frame");
			exception.printStackTrace(System.out);
		}
	 }
	
	public void windowActivated(java.awt.event.WindowEvent e) { }
	public void windowClosed(java.awt.event.WindowEvent e) {	}
	public void windowClosing(java.awt.event.WindowEvent e) {
		if (e.getSource() == this) 
			dispose();
	}
	public void windowDeactivated(java.awt.event.WindowEvent e) { }
	public void windowDeiconified(java.awt.event.WindowEvent e) { }
	public void windowIconified(java.awt.event.WindowEvent e) {	}
	public void windowOpened(java.awt.event.WindowEvent e) { }

}
