package br.com.zalverio.restaum;

public final class R {
    public static final class anim {
        public static final int anim_botao=0x7f040000;
        public static final int anim_rotate=0x7f040001;
        public static final int menu_desce=0x7f040002;
        public static final int menu_sobe=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int branco=0x7f060001;
        public static final int fundoBarra=0x7f060003;
        public static final int fundoBranco=0x7f060002;
        public static final int fundoClaro=0x7f060004;
        public static final int preto=0x7f060000;
    }
    public static final class drawable {
        public static final int bola1=0x7f020000;
        public static final int bola_amarela=0x7f020001;
        public static final int bola_amarela_sel=0x7f020002;
        public static final int bola_azul=0x7f020003;
        public static final int bola_azul_sel=0x7f020004;
        public static final int bola_azul_vidro=0x7f020005;
        public static final int bola_azul_vidro_sel=0x7f020006;
        public static final int bola_lilas=0x7f020007;
        public static final int bola_lilas_sel=0x7f020008;
        public static final int bola_prata=0x7f020009;
        public static final int bola_prata_sel=0x7f02000a;
        public static final int bola_sel=0x7f02000b;
        public static final int bola_transparente=0x7f02000c;
        public static final int bola_vazia=0x7f02000d;
        public static final int bola_verde=0x7f02000e;
        public static final int bola_verde_sel=0x7f02000f;
        public static final int bola_vermelha=0x7f020010;
        public static final int bola_vermelha_sel=0x7f020011;
        public static final int bola_vermelho_vidro=0x7f020012;
        public static final int bola_vermelho_vidro_sel=0x7f020013;
        public static final int bt_avaliar3=0x7f020014;
        public static final int bt_config3=0x7f020015;
        public static final int bt_jogar3=0x7f020016;
        public static final int bt_recorde3=0x7f020017;
        public static final int bt_reiniciar=0x7f020018;
        public static final int bt_salvar=0x7f020019;
        public static final int bt_voltar=0x7f02001a;
        public static final int dropbox=0x7f02001b;
        public static final int fundo_areia=0x7f02001c;
        public static final int fundo_madeira_01=0x7f02001d;
        public static final int fundo_madeira_02=0x7f02001e;
        public static final int fundo_madeira_03=0x7f02001f;
        public static final int fundo_mar=0x7f020020;
        public static final int fundo_menu=0x7f020021;
        public static final int fundo_negro=0x7f020022;
        public static final int fundo_pergaminho=0x7f020023;
        public static final int fundo_placar=0x7f020024;
        public static final int fundo_sel=0x7f020025;
        public static final int fundo_tecido=0x7f020026;
        public static final int fundo_transparente=0x7f020027;
        public static final int ic_launcher=0x7f020028;
        public static final int ico_resta=0x7f020029;
        public static final int luz_azul=0x7f02002a;
        public static final int mini_fundo_areia=0x7f02002b;
        public static final int mini_fundo_madeira_01=0x7f02002c;
        public static final int mini_fundo_madeira_02=0x7f02002d;
        public static final int mini_fundo_madeira_03=0x7f02002e;
        public static final int mini_fundo_mar=0x7f02002f;
        public static final int mini_fundo_negro=0x7f020030;
        public static final int mini_fundo_tecido=0x7f020031;
        public static final int seta_direita=0x7f020032;
        public static final int seta_esquerda=0x7f020033;
        public static final int splash01=0x7f020034;
        public static final int splash_principal=0x7f020035;
        public static final int tab_casa=0x7f020036;
        public static final int tab_classico=0x7f020037;
        public static final int tab_cruz=0x7f020038;
        public static final int tab_flecha=0x7f020039;
        public static final int tab_piramide=0x7f02003a;
        public static final int tit_config=0x7f02003b;
        public static final int tit_jogar=0x7f02003c;
        public static final int tit_recorde=0x7f02003d;
    }
    public static final class fim {
        public static final int btVoltar=0x7f0b0004;
        public static final int tvMensagem=0x7f0b0001;
        public static final int tvResta=0x7f0b0002;
        public static final int tvTempo=0x7f0b0003;
        public static final int tvTitulo=0x7f0b0000;
    }
    public static final class id {
        public static final int ImageView01=0x7f080009;
        public static final int bolaVisual1=0x7f080007;
        public static final int bolaVisual2=0x7f080008;
        public static final int bolaVisual3=0x7f08000a;
        public static final int btAvaliar=0x7f080013;
        public static final int btConfig=0x7f080012;
        public static final int btJogar=0x7f080010;
        public static final int btRecorde=0x7f080011;
        public static final int btSalvar=0x7f08000e;
        public static final int cbSom=0x7f08000c;
        public static final int fundo=0x7f08000f;
        public static final int galleryBola=0x7f080002;
        public static final int galleryFundo=0x7f080004;
        public static final int galleryTabuleiro=0x7f08001e;
        public static final int imageView1=0x7f08001d;
        public static final int imageView2=0x7f08001f;
        public static final int layoutConfig=0x7f08001a;
        public static final int layoutConfig2=0x7f08001b;
        public static final int layoutJogar=0x7f080014;
        public static final int layoutJogar2=0x7f080015;
        public static final int layoutRecorde=0x7f080017;
        public static final int layoutRecorde2=0x7f080018;
        public static final int layoutVisual=0x7f080006;
        public static final int lyoutBotoes=0x7f08000d;
        public static final int scrollView1=0x7f080000;
        public static final int t=0x7f080016;
        public static final int textView1=0x7f080001;
        public static final int textView2=0x7f080003;
        public static final int textView3=0x7f080005;
        public static final int textView4=0x7f08000b;
        public static final int titConfig=0x7f08001c;
        public static final int titRecorde=0x7f080019;
    }
    public static final class jogo {
        public static final int anuncio=0x7f090034;
        public static final int imageView1=0x7f090009;
        public static final int imgReiniciar=0x7f090032;
        public static final int item01=0x7f09000a;
        public static final int item02=0x7f09000b;
        public static final int item03=0x7f09000c;
        public static final int item04=0x7f09000e;
        public static final int item05=0x7f09000f;
        public static final int item06=0x7f090010;
        public static final int item07=0x7f090012;
        public static final int item08=0x7f090013;
        public static final int item09=0x7f090014;
        public static final int item10=0x7f090015;
        public static final int item11=0x7f090016;
        public static final int item12=0x7f090017;
        public static final int item13=0x7f090018;
        public static final int item14=0x7f09001a;
        public static final int item15=0x7f09001b;
        public static final int item16=0x7f09001c;
        public static final int item17=0x7f09001d;
        public static final int item18=0x7f09001e;
        public static final int item19=0x7f09001f;
        public static final int item20=0x7f090020;
        public static final int item21=0x7f090022;
        public static final int item22=0x7f090023;
        public static final int item23=0x7f090024;
        public static final int item24=0x7f090025;
        public static final int item25=0x7f090026;
        public static final int item26=0x7f090027;
        public static final int item27=0x7f090028;
        public static final int item28=0x7f09002a;
        public static final int item29=0x7f09002b;
        public static final int item30=0x7f09002c;
        public static final int item31=0x7f09002e;
        public static final int item32=0x7f09002f;
        public static final int item33=0x7f090030;
        public static final int layoutBotao=0x7f090031;
        public static final int layoutFimJogo=0x7f090038;
        public static final int layoutFimJogo2=0x7f090039;
        public static final int layoutJogo=0x7f090000;
        public static final int layoutOpaco=0x7f090035;
        public static final int layoutParabens=0x7f090036;
        public static final int layoutParabens2=0x7f090037;
        public static final int linearLayout1=0x7f090008;
        public static final int linearLayout10=0x7f090002;
        public static final int linearLayout2=0x7f09000d;
        public static final int linearLayout3=0x7f090011;
        public static final int linearLayout4=0x7f090019;
        public static final int linearLayout5=0x7f090021;
        public static final int linearLayout6=0x7f090029;
        public static final int linearLayout7=0x7f09002d;
        public static final int linearTopo=0x7f090001;
        public static final int textView2=0x7f090003;
        public static final int textView3=0x7f090005;
        public static final int textView4=0x7f090006;
        public static final int textView999=0x7f090033;
        public static final int tvResta=0x7f090004;
        public static final int tvTempo=0x7f090007;
    }
    public static final class layout {
        public static final int config=0x7f030000;
        public static final int jogo_resta_um=0x7f030001;
        public static final int lista_recorde=0x7f030002;
        public static final int main=0x7f030003;
        public static final int recorde=0x7f030004;
        public static final int sel_tabuleiro=0x7f030005;
        public static final int splash=0x7f030006;
    }
    public static final class raw {
        public static final int click01=0x7f050000;
        public static final int click02=0x7f050001;
        public static final int error1=0x7f050002;
        public static final int palmas01=0x7f050003;
    }
    public static final class rec {
        public static final int linearLayout1=0x7f0c0004;
        public static final int lvRecordes=0x7f0c0007;
        public static final int spnTabuleiro=0x7f0c0006;
        public static final int textView1=0x7f0c0005;
        public static final int tvNome=0x7f0c0001;
        public static final int tvPos=0x7f0c0000;
        public static final int tvRestou=0x7f0c0002;
        public static final int tvTempo=0x7f0c0003;
    }
    public static final class res {
        public static final int btSalvar=0x7f0a0006;
        public static final int etNome=0x7f0a0005;
        public static final int tvMensagem=0x7f0a0001;
        public static final int tvNome=0x7f0a0004;
        public static final int tvResta=0x7f0a0002;
        public static final int tvTempo=0x7f0a0003;
        public static final int tvTitulo=0x7f0a0000;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
        public static final int click_tabuleiro=0x7f070009;
        public static final int habilita_som=0x7f070005;
        public static final int msg_fim_jogo=0x7f07000e;
        public static final int msg_parabens=0x7f07000c;
        public static final int salvar=0x7f070006;
        public static final int seleciona_cor_peca=0x7f070001;
        public static final int seleciona_fundo=0x7f070002;
        public static final int seleciona_tabuleiro=0x7f070008;
        public static final int sons=0x7f070004;
        public static final int spn_estilo=0x7f07000a;
        public static final int tit_fim_jogo=0x7f07000d;
        public static final int tit_parabens=0x7f07000b;
        public static final int visualizacao=0x7f070003;
        public static final int voltar=0x7f070007;
    }
}
