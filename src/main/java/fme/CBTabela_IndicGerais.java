/*
 * Builds the general-indicators table: fifteen fixed rows, each numbered and given a fixed
 * description and unit. The constructor binds the table to the Indic page's JTable, sets column
 * widths and per-row validators, then fills the fixed text. validar reports incomplete rows, and
 * on_xml adds each row's description and unit beside its indicator number on export.
 */
package fme;

class CBTabela_IndicGerais extends CBTabela {
    @Override
	public String getPagina() {return "Indic";}
    
    /**
     * Page that supplies the JTable and scroll pane; when the Indic page is not found the
     * constructor returns before setting started or building any columns.
     */
    Frame_Indic P;
    
    CBTabela_IndicGerais() {
        tag= "Indicadores";
        P= (Frame_Indic)fmeFrame.Paginas.getPage("Indic");
        if(P==null) return;
        started=true;

        // Columns are addressed by index below, so this order must match the set_col_text calls
        // and the [0], [1], [2] writes into each row array.
        cols= new CHTabColModel[5];
        cols[0]= new CHTabColModel("indicador","N.º",true,false,true,null);
        cols[1]= new CHTabColModel("indicador_d","Indicador",false,false,true,null);
        cols[2]= new CHTabColModel("unidade","Unidades",false,false,true,null);
        cols[3]= new CHTabColModel("pre_proj","Pré-Projecto",true,true,true,null);
        cols[4]= new CHTabColModel("pos_proj","Pós-Projecto",true,true,true,null);

        // Creates the rows that the indices 0 to 14 below rely on; fewer rows would break the
        // row_vld and elementAt writes.
        init_dados(15);
        init_handler(new CHTabQuadro(),P.getJTable_IndicGerais());
        P.getJTable_IndicGerais().addKeyListener(new TableKeyListener(this));
        // Two pixels are taken off the scroll pane width, and each set_col_text fraction is a
        // share of the result, e.g. column 1 gets 0.552 of it.
        handler.width= P.getJScrollPane_IndicGerais().getWidth()-2;
        handler.set_col_text(0,0.04,"C");        
        handler.set_col_text(1,0.552,null);
        handler.set_col_text(2,0.11,"C");        
        handler.set_col_text(3,0.15,"R");        
        handler.set_col_text(4,0.15,"R");        

        ((CHTabQuadro)handler).start_rows();
        ((CHTabQuadro)handler).row_vld[0]= CFLib.VLD_VALOR_0;
        ((CHTabQuadro)handler).row_vld[10]= CFLib.VLD_NUM_0;
        ((CHTabQuadro)handler).row_vld[11]= CFLib.VLD_NUM_0;
        ((CHTabQuadro)handler).row_vld[12]= CFLib.VLD_NUM_0;
        ((CHTabQuadro)handler).row_vld[13]= CFLib.VLD_VALOR_0;
        ((CHTabQuadro)handler).row_vld[14]= CFLib.VLD_NUM_0;

        // The row_vld entries above give rows 0 and 13 VLD_VALOR_0 and rows 10, 11, 12 and 14
        // VLD_NUM_0. Column 0, the key, then gets each row's 1-based number, so row index 14 shows
        // 15.
        keyCol= 0;
        for(int i=0;i<dados.size();i++) 
            ((String[])dados.elementAt(i))[0]=Integer.toString(i+1);

        ((String[])dados.elementAt(0))[1]="Produção de Energias Renováveis";
        ((String[])dados.elementAt(1))[1]="Certificação no âmbito do Sist. Português da Qualidade";
        ((String[])dados.elementAt(2))[1]="Sistemas de Gestão da Qualidade";
        ((String[])dados.elementAt(3))[1]="Sistemas de Gestão pela Qualidade Total";
        ((String[])dados.elementAt(4))[1]="Sistemas de Gestão da Segurança e Saúde no Trabalho";
        ((String[])dados.elementAt(5))[1]="Sistemas de Gestão Ambiental";
        ((String[])dados.elementAt(6))[1]="Sistemas de Gestão da Investigação Desenvolvimento e Inovação";
        ((String[])dados.elementAt(7))[1]="Sistemas de Gestão da Responsabilidade Social";
        ((String[])dados.elementAt(8))[1]="Sistemas de Gestão da Higiene e Segurança Alimentar";
        ((String[])dados.elementAt(9))[1]="Sistemas de Gestão de Recursos Humanos";
        ((String[])dados.elementAt(10))[1]="Patentes Nacionais";
        ((String[])dados.elementAt(11))[1]="Patentes Europeias";
        ((String[])dados.elementAt(12))[1]="Protótipos";
        ((String[])dados.elementAt(13))[1]="Redução da emissão de gases com efeito de estufa";
        ((String[])dados.elementAt(14))[1]="Patentes Internacionais (excepto Europeias)";
        
        ((String[])dados.elementAt(0))[2]="MegaWatts";
        ((String[])dados.elementAt(1))[2]="Sim/Não";
        ((String[])dados.elementAt(2))[2]="Sim/Não";
        ((String[])dados.elementAt(3))[2]="Sim/Não";
        ((String[])dados.elementAt(4))[2]="Sim/Não";
        ((String[])dados.elementAt(5))[2]="Sim/Não";
        ((String[])dados.elementAt(6))[2]="Sim/Não";
        ((String[])dados.elementAt(7))[2]="Sim/Não";
        ((String[])dados.elementAt(8))[2]="Sim/Não";
        ((String[])dados.elementAt(9))[2]="Sim/Não";
        ((String[])dados.elementAt(10))[2]="N.º";
        ((String[])dados.elementAt(11))[2]="N.º";
        ((String[])dados.elementAt(12))[2]="N.º";
        ((String[])dados.elementAt(13))[2]="KiloTon";
        ((String[])dados.elementAt(14))[2]="N.º";                
    }
    
    /**
     * Adds one incomplete-row message for each TabError that isIncompletAll returns for the
     * five-letter pattern, one letter per column. A null err_list creates a new group, so callers
     * may pass null or a group to append to.
     */
    CHValid_Grp validar(CHValid_Grp err_list) {
        if(err_list==null) err_list= new CHValid_Grp(this,"Indicadores Gerais");
        
        for (int j=0;j<dados.size();j++) {
            TabError[] e= isIncompletAll(j,"RRRRR");
            for(int ii=0;e!=null && ii<e.length;++ii)
                err_list.add_msg(new CHValid_Msg ("incomplet",e[ii].msg("Linha %L incompleta: %T - %o")));
        }
        return err_list;
    }
    
    @Override
    String on_xml (String tag,int row,String v) {
        String s="";
        if (tag.equals("indicador")) {
            s+= _lib.xml_encode("indicador_d", getColValue("indicador_d",row));
            s+= _lib.xml_encode("unidade", getColValue("unidade",row));
        }
        return s;
    }
}
