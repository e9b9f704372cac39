/*
 * Builds a per-promoter grid in which each row pairs a functional area and a qualification level,
 * each held as an id column and a description column. Each row also holds one number per year,
 * from three years before the candidature year up to n_anos years after it. A table is built
 * either for the PTrabalho page found in the registry or for a given frame and promoter index.
 * initialize wires it to the frame's JTable and registers it for candidature-year updates.
 * on_update keeps ids and descriptions in step, on_external_update relabels the year headers, and
 * validar checks rows against the promoter's activity start date.
 */
package fme;

class CBTabela_PTrabalho extends CBTabela {
    @Override
	public String getPagina() {return "PTrabalho";}

    /**
     * Frame owning the JTable and scroll pane; the first constructor takes it from the page
     * registry and skips initialize when that returns null.
     */
    Frame_PTrabalho P12;

    int tab_index=0;          // Index do Promotor a que corresponde esta tabela (0=Promotor Lider) ... (1=Coprom[1],...)
    /**
     * Overwritten in initialize with the frame's n_anos; it decides which of year columns 11 to 13
     * are shown, sized and validated.
     */
    int n_anos= 6;

    CBTabela_PTrabalho() {
        // Utlizado para colocar uma tabela na Pagina de PTrabalhos
        P12= (Frame_PTrabalho)fmeFrame.Paginas.getPage("PTrabalho");
        if(P12==null) return;
        initialize();
    }

    /**
     * Lets one frame host several tables, where idx selects whose start date validar reads.
     */
    CBTabela_PTrabalho(Frame_PTrabalho p, int idx) {
        // Utlizado para colocar mais tabelas na Pagina de PTrabalhos
        P12= p;
        tab_index= idx;
        initialize();
    }

    void initialize() {
        tag= "PTrabalho";
        started=true;

        // The frame holds a single reference, so with several tables it points at the one most
        // recently initialised.
        P12.cbd_ptrabalho= this;

        n_anos= P12.n_anos;

        cols= new CHTabColModel[14];
        cols[0]= new CHTabColModel("area","Área Funcional (id)",true,true,false,null);
        cols[1]= new CHTabColModel("area_d","Área Funcional",false,true,true,null);
        cols[2]= new CHTabColModel("nivel","Nível (id)",true,true,false,null);
        cols[3]= new CHTabColModel("nivel_d","Nível de<br>Habilitações",false,true,true,null);

        cols[4]= new CHTabColModel("val_p3","-3",true,true,true,CFLib.VLD_NUM_0);
        cols[5]= new CHTabColModel("val_p2","-2",true,true,true,CFLib.VLD_NUM_0);
        cols[6]= new CHTabColModel("val_p1","-1",true,true,true,CFLib.VLD_NUM_0);
        cols[7]= new CHTabColModel("val_0","0",true,true,true,CFLib.VLD_NUM_0);
        cols[8]= new CHTabColModel("val_1","1",true,true,true,CFLib.VLD_NUM_0);
        cols[9]= new CHTabColModel("val_2","2",true,true,true,CFLib.VLD_NUM_0);
        cols[10]= new CHTabColModel("val_3","3",true,true,true,CFLib.VLD_NUM_0);
        // Columns 11 to 13 are shown only when n_anos reaches 4, 5 and 6 respectively; with n_anos
        // of 3 only offsets -3 to 3 remain.
        cols[11]= new CHTabColModel("val_4","4",true,true,(n_anos>=4),CFLib.VLD_NUM_0);
        cols[12]= new CHTabColModel("val_5","5",true,true,(n_anos>=5),CFLib.VLD_NUM_0);
        cols[13]= new CHTabColModel("val_6","6",true,true,(n_anos>=6),CFLib.VLD_NUM_0);

        init_dados(13);

        init_handler(P12.getJTable_PTrabalho());
        P12.getJTable_PTrabalho().addKeyListener(new TableKeyListener(this));

        handler.width= P12.getJScrollPane_PTrabalho().getWidth();

        handler.set_col_comboS(1,0.25,null,CTabelas.AreasFunc,1,220);
        handler.set_col_comboS(3,0.11,null,CTabelas.NiveisQual,1,60);

        // With three years, columns 4 to 10 widen from 0.07 to 0.091 each.
        handler.set_col_text(4,0.07+(n_anos==3?0.021:0),"R");
        handler.set_col_text(5,0.07+(n_anos==3?0.021:0),"R");
        handler.set_col_text(6,0.07+(n_anos==3?0.021:0),"R");
        handler.set_col_text(7,0.07+(n_anos==3?0.021:0),"R");
        handler.set_col_text(8,0.07+(n_anos==3?0.021:0),"R");
        handler.set_col_text(9,0.07+(n_anos==3?0.021:0),"R");
        handler.set_col_text(10,0.07+(n_anos==3?0.021:0),"R");
        if(n_anos>=4) handler.set_col_text(11,0.07,"R");
        if(n_anos>=5) handler.set_col_text(12,0.07,"R");
        if(n_anos>=6) handler.set_col_text(13,0.07,"R");
        
        // Registers for candidature-year changes, which arrive through on_external_update and
        // rename the year headers.
        CBData.Params.bind_ano_cand_update(this);
    }

    @Override
    void on_update(String colname, int nRow, String v) {
        // An edit to an id or a description looks up its partner in the same reference table and
        // writes it back; an empty value clears the partner instead of looking it up.
        String area= "";
        String area_d= "";
        String nivel= "";
        String nivel_d= "";
        if(colname.equals("area_d")) {
            if(v.length()>0) area= CTabelas.AreasFunc.lookup(1,v,0);
            setColValue("area",nRow,area);
        }
        if(colname.equals("area")) {
            if(v.length()>0) area_d= CTabelas.AreasFunc.lookup(0,v,1);
            setColValue("area_d",nRow,area_d);
        }
        if(colname.equals("nivel_d")) {
            if(v.length()>0) nivel= CTabelas.NiveisQual.lookup(1,v,0);
            setColValue("nivel",nRow,nivel);
        }
        if(colname.equals("nivel")) {
            if(v.length()>0) nivel_d= CTabelas.NiveisQual.lookup(0,v,1);
            setColValue("nivel_d",nRow,nivel_d);
        }
    }

    @Override
    public void on_external_update(String tag) {
        if(!started) return;
        
        if(tag.equals("ano_cand")) {
            // Headers become years relative to ano: columns 4 to 13 get ano-3 up to ano+6, so
            // column 7 is the candidature year itself.
            int ano= (int)CBData.Params.getByName("ano_cand").valueAsDouble();
            cols[4].col_name= Integer.toString(ano-3);
            cols[5].col_name= Integer.toString(ano-2);
            cols[6].col_name= Integer.toString(ano-1);
            cols[7].col_name= Integer.toString(ano);
            cols[8].col_name= Integer.toString(ano+1);
            cols[9].col_name= Integer.toString(ano+2);
            cols[10].col_name= Integer.toString(ano+3);
            cols[11].col_name= Integer.toString(ano+4);
            cols[12].col_name= Integer.toString(ano+5);
            cols[13].col_name= Integer.toString(ano+6);
            handler.repaint_col_names();
        }
    }

    @Override
    String on_xml (String tag,int row,String v) {
        String s="";
        if(tag.equals("area")) s+= _lib.xml_encode("area_d", getColValue("area_d",row));
        if(tag.equals("nivel")) s+= _lib.xml_encode("nivel_d", getColValue("nivel_d",row));
        return s;
    }

    CHValid_Grp validar(CHValid_Grp err_list,String cp) {
        String titulo= "Postos de Trabalho do Promotor";
        if(cp.length()>0) titulo+= cp;
        if(err_list==null) err_list= new CHValid_Grp(this, titulo);
        // A table that never initialised returns the group without messages.
        if(!started) return err_list;

        // An empty list is reported, but the method still goes on to the row checks.
        if (isEmpty()) {
            err_list.add_msg(new CHValid_Msg("ptrabalho", "Lista vazia"));
        }

        int ano_cand= (int)CBData.Params.getByName("ano_cand").valueAsDouble();

        int ano_inicial= ano_cand;
        String v= CBData.Promotor.getByName("dt_inicio_act").v;
        // Co-promoter tables read the start date from ListaCoProm at tab_index-1, because index 0
        // is the lead promoter.
        if(tab_index>0) {
        // Estamos a validar um coProm
            CBRegisto_Promotor prom= CBData.ListaCoProm.Lista_Promotor.elementAt(tab_index-1);
            v= prom.getByName("dt_inicio_act").v;
        }

        // Only a 10-character value is parsed, with its first four characters taken as the year;
        // any other value leaves ano_inicial at ano_cand.
        if(v.length()==10) ano_inicial= Integer.parseInt(v.substring(0,4));
        // Because column 7 is ano_cand, idx is the first year column at or after the activity
        // start. A start two years before gives 6-(2-1)=5, the column labelled ano-2. A start
        // eight or more years earlier goes negative and is clamped to 0, so every column is
        // required.
        int idx= (6-(ano_cand-ano_inicial-1));
        if(idx<0) idx=0;

        for (int j=0;j<dados.size();j++) {
            if(isRowEmpty(j)) continue;

            if(getColValue("area_d",j).equals("")) err_list.add_msg(new CHValid_Msg ("ptrabalho","Linha " + (j+1) + " incompleta: Área Funcional -  %o"));

            if(getColValue("area_d",j).equals("")==false) {
                String area= getColValue("area", j);
                // When turismo is "1", area ids beginning with 1 are rejected; otherwise ids
                // beginning with 2 are rejected.
                if(CBData.turismo.equals("1") && area.startsWith("1")) err_list.add_msg(new CHValid_Msg ("qinv","Linha " + (j+1) + ": Área Funcional inválida"));
                if(CBData.turismo.equals("1")==false && area.startsWith("2")) err_list.add_msg(new CHValid_Msg ("qinv","Linha " + (j+1) + ": Área Funcional inválida"));
            }

            if(getColValue("nivel_d",j).equals("")) err_list.add_msg(new CHValid_Msg ("ptrabalho","Linha " + (j+1) + " incompleta: Nível de Habilitações -  %o"));
            

            // Only the active year columns are checked: 4 to 7+n_anos, e.g. 4 to 13 with 6 years.
            for (int i=4;i<14-(6-n_anos);i++) {
                String s= dados.elementAt(j)[i];

                // Year columns from idx onward must be filled; earlier ones may be left blank.
                if(i>=idx && s.length()==0) {
                String ano_s= cols[i].col_name;
                err_list.add_msg(new CHValid_Msg ("ptrabalho","Linha " + (j+1) + " incompleta: " + ano_s + " - %o"));
                }

                // A value before the start year draws only a 'W' warning, and only when a date was
                // read. The year shown, ano_cand+i-7, matches the column header: column 4 gives
                // ano_cand-3.
                if(v.length()>0 && i<idx && s.length()>0)  err_list.add_msg(new CHValid_Msg ("ptrabalho",'W',"Linha " + (j+1) + ": " + (ano_cand+i-7) + " - Anterior ao Início da Actividade "));
            }
        }
        return err_list;
    }
}
