package br.com.zalverio.restaum;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.zalverio.restaum.modelo.Config;
import br.com.zalverio.restaum.modelo.ConfigDAO;
import br.com.zalverio.restaum.modelo.RecordeDAO;
import br.com.zalverio.restaum.util.Format;
import br.com.zalverio.restaum.util.Movimentacao;
import br.com.zalverio.restaum.util.Tabuleiro;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class JogoPrincipal extends Activity {

    private ArrayList<ImageView> itens = new ArrayList<ImageView>();
    private HashMap<String, Integer> movimentos = new HashMap<String, Integer>();
    private ArrayList<String> resta = new ArrayList<String>();
    private MediaPlayer mp;
    private Animation menuSobe;
    private Animation menuDesce;

    private int codTabuleiro = 0;
    private int idResourceBola;
    private int idResourceBolaSel;
    private int indSom;
    
    private int numItemSelecionado = 0;
    private int tempoGasto = 0;
    private Thread t;
    private boolean jogando = false;

    private LinearLayout layoutJogo;
    private LinearLayout layoutParabens;
    private LinearLayout layoutFimJogo;
    private LinearLayout layoutOpaco;
    private TextView tvResta;
    private TextView tvTempo;
    private ImageView btJogar;
    private AdView adView;

    /** Chamada no momento da criacao da Activity */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jogo_resta_um);
        Intent it = getIntent();
        Bundle b = it.getExtras();
        // The starting Intent must carry extras; getExtras() returns null when there are none, and
        // getInt gives 0 for a missing codTabuleiro.
        codTabuleiro = b.getInt("codTabuleiro");
        menuSobe = AnimationUtils.loadAnimation(this, R.anim.menu_sobe);
        menuDesce = AnimationUtils.loadAnimation(this, R.anim.menu_desce);
        layoutJogo = (LinearLayout) findViewById(R.jogo.layoutJogo);
        layoutParabens = (LinearLayout) findViewById(R.jogo.layoutParabens);
        layoutFimJogo = (LinearLayout) findViewById(R.jogo.layoutFimJogo);
        layoutOpaco = (LinearLayout) findViewById(R.jogo.layoutOpaco);
        tvResta = (TextView) findViewById(R.jogo.tvResta);
        tvTempo = (TextView) findViewById(R.jogo.tvTempo);
        btJogar = (ImageView) findViewById(R.jogo.imgReiniciar);
        btJogar.setOnClickListener(new View.OnClickListener() {
          public void onClick(View arg) {
              novoJogo();
          }
        });
        // Must run before the sound check below and before novoJogo, since it sets indSom and the
        // piece images.
        obterConfiguracao();
        if (indSom == 1) {
        	this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        	mp = new MediaPlayer();
        }
        //recuperando a movimentacao para o jogo classico
        movimentos = Movimentacao.getMovimentacaoClassico();
        //injetando todos os itens do tabuleiro em um ArrayList
        itens.add((ImageView) findViewById(R.jogo.item01));
        // The order must stay item01 to item33, because a position n is always read from index n -
        // 1.
        itens.add((ImageView) findViewById(R.jogo.item02));
        itens.add((ImageView) findViewById(R.jogo.item03));
        itens.add((ImageView) findViewById(R.jogo.item04));
        itens.add((ImageView) findViewById(R.jogo.item05));
        itens.add((ImageView) findViewById(R.jogo.item06));
        itens.add((ImageView) findViewById(R.jogo.item07));
        itens.add((ImageView) findViewById(R.jogo.item08));
        itens.add((ImageView) findViewById(R.jogo.item09));
        itens.add((ImageView) findViewById(R.jogo.item10));
        itens.add((ImageView) findViewById(R.jogo.item11));
        itens.add((ImageView) findViewById(R.jogo.item12));
        itens.add((ImageView) findViewById(R.jogo.item13));
        itens.add((ImageView) findViewById(R.jogo.item14));
        itens.add((ImageView) findViewById(R.jogo.item15));
        itens.add((ImageView) findViewById(R.jogo.item16));
        itens.add((ImageView) findViewById(R.jogo.item17));
        itens.add((ImageView) findViewById(R.jogo.item18));
        itens.add((ImageView) findViewById(R.jogo.item19));
        itens.add((ImageView) findViewById(R.jogo.item20));
        itens.add((ImageView) findViewById(R.jogo.item21));
        itens.add((ImageView) findViewById(R.jogo.item22));
        itens.add((ImageView) findViewById(R.jogo.item23));
        itens.add((ImageView) findViewById(R.jogo.item24));
        itens.add((ImageView) findViewById(R.jogo.item25));
        itens.add((ImageView) findViewById(R.jogo.item26));
        itens.add((ImageView) findViewById(R.jogo.item27));
        itens.add((ImageView) findViewById(R.jogo.item28));
        itens.add((ImageView) findViewById(R.jogo.item29));
        itens.add((ImageView) findViewById(R.jogo.item30));
        itens.add((ImageView) findViewById(R.jogo.item31));
        itens.add((ImageView) findViewById(R.jogo.item32));
        itens.add((ImageView) findViewById(R.jogo.item33));
        // Needs itens filled and the configuration loaded, because it sets every hole's image and
        // tag.
        novoJogo();
        //Inserir Publicidades
        adView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
        LinearLayout anuncio = (LinearLayout) findViewById(R.jogo.anuncio);
        anuncio.addView(adView);
        adView.loadAd(new AdRequest());
    }

    /** Trata o click em determinada bolinha */
    private void clickItem(ImageView view) {
        //verificar se o jogo terminou
        if (jogando == false) {
            //tocar efeito de erro
        	tocarSom(R.raw.error1);
        //jogo em andamento
        } else {
            // Tags are "S<n>" for an occupied hole and "N<n>" for an empty one, n being the
            // 1-based position; "S17" gives numItem 17, which is index 16 in itens.
            int numItem = Integer.parseInt(view.getTag().toString().substring(1));
            int itemMeio = 0;
            //verificar se ainda nao ha item selecionado
            if (numItemSelecionado == 0) {
            	int indItemSelecionado = numItem - 1;
            	//verificando se o item selecionado esta disponivel
                if (itens.get(indItemSelecionado).getTag().toString().startsWith("S")) {
                    itens.get(indItemSelecionado).setImageResource(idResourceBolaSel);
                    numItemSelecionado = numItem;
                    tocarSom(R.raw.click01);
                //a tag do item iniciou com N e portanto eh um item que nao esta disponivel
                } else {
                    tocarSom(R.raw.error1);
                }
            //clicou no mesmo item que ja estava selecionado
            } else if (numItemSelecionado == numItem) {
                tocarSom(R.raw.click01);
            //trocando o item selecionado
            } else if (itens.get(numItem - 1).getTag().toString().startsWith("S")) {
                itens.get(numItem - 1).setImageResource(idResourceBolaSel);
            	//caso o item anterior tambem estiver selecionado, volto ele ao normal, visto que troquei a selecao
                if (itens.get(numItemSelecionado - 1).getTag().toString().startsWith("S")) {
                    itens.get(numItemSelecionado - 1).setImageResource(idResourceBola);
                }
            	numItemSelecionado = numItem;
                tocarSom(R.raw.click01);
            //verificando se o movimento eh valido
            } else {
                //Verificando o que tem no meio.
                try {
                    // Keys are "origin_destination", for example "5_17" when 5 is selected and 17
                    // clicked, and the value is the hole jumped over. A pair with no entry yields
                    // null, and unboxing it to int throws, so an illegal move ends up in the
                    // catch.
                    itemMeio = movimentos.get(numItemSelecionado + "_" + numItem);
                } catch (Exception e) {
                    tocarSom(R.raw.error1);
                    return;
                }
                //verificar se existe caminho livre ate o local de destino.
                if (itens.get(itemMeio - 1).getTag().toString().startsWith("N")) {
                	//tocar efeito de erro
                	tocarSom(R.raw.error1);
                //realizando o movimento
                } else {
                    tocarSom(R.raw.click02);
                    //setando a imagem selecionada
                    itens.get(numItem - 1).setImageResource(idResourceBolaSel);
                    //removendo as bolinhas que saltaram
                    itens.get(numItemSelecionado - 1).setImageResource(R.drawable.bola_vazia);
                    itens.get(itemMeio - 1).setImageResource(R.drawable.bola_vazia);
                    //trocando as tags de acordo com o movimento
                    itens.get(numItem - 1).setTag("S" + numItem);
                    itens.get(numItemSelecionado - 1).setTag("N" + numItemSelecionado);
                    itens.get(itemMeio - 1).setTag("N" + itemMeio);
                    //alterando a quantidade de bolinhas restantes e removendo as que sairam do tabuleiro
                    resta.add(String.valueOf(numItem));
                    resta.remove(String.valueOf(itemMeio));
                    resta.remove(String.valueOf(numItemSelecionado));
                    // The piece that just landed stays selected, so a further jump can be made
                    // from it without clicking it again.
                    numItemSelecionado = numItem;
                    tvResta.setText(String.valueOf(resta.size()));
                    // The search for remaining moves is done only once fewer than 15 pieces are
                    // left.
                    if (resta.size() < 15) {
                        verificaJogo();
                    }
                }
            }
        }
    }

    /** Verifica se o jogo terminou */
    private void verificaJogo() {
        // The game goes on if some move has its origin and middle occupied and its destination
        // empty; the first such move ends the search.
        Set<String> chaves = movimentos.keySet();
        Iterator<String> iChaves = chaves.iterator();
        boolean continua = false;
        //varrendo todos os movimentos possiveis do tabuleiro
        while (iChaves.hasNext()) {
            String chaveMovimento = iChaves.next();
            int index = chaveMovimento.indexOf("_");
            int numItem = Integer.parseInt(chaveMovimento.substring(0, index));
            //verificar se o item de origem esta ocupado
            if (resta.contains(String.valueOf(numItem))) {
                int itemMeio = movimentos.get(chaveMovimento);
                //verificar se o item do meio esta ocupado
                if (resta.contains(String.valueOf(itemMeio))) {
                    numItem = Integer.parseInt(chaveMovimento.substring(index + 1));
                    //verificar se o item de destino esta livre
                    if (itens.get(numItem - 1).getTag().toString().startsWith("N")) {
                        //Significa que o jogo nao terminou
                        continua = true;
                        break;
                    }
                }
            }
        }
        //terminando o jogo caso nao existam mais movimentos validos.
        if (continua == false) {
            jogando = false;
            if (t != null && t.isAlive()) {
                // interrupt() is overridden in disparaTempo and only clears the loop flag, so the
                // timer stops after its current one-second sleep, without counting it.
                t.interrupt();
            }
            mostraResultado();
        }
    }

    /** Iniciando um novo jogo. Limpando as coordenadas e reiniciando o tempo. */
    private void novoJogo() {
        // The list from Tabuleiro must have at least as many entries as itens, in the same
        // position order; only an entry equal to "S" starts occupied.
        ArrayList<String> tabuleiro = Tabuleiro.getTabuleiro(codTabuleiro);
        numItemSelecionado = 0;
        resta.clear();
        for (int i = 0; i < itens.size(); i++) {
        	//se o primeiro caractere for "S" significa que o item deve ser mostrado como ocupado
            if (tabuleiro.get(i).equals("S")) {
                itens.get(i).setTag("S" + (i + 1));
                resta.add(String.valueOf(i + 1));
                itens.get(i).setImageResource(idResourceBola);
            //significa que o item deve ser mostrado como desocupado
            } else {
                itens.get(i).setTag("N" + (i + 1));
                itens.get(i).setImageResource(R.drawable.bola_vazia);
            }
            // Listeners are set again on every new game; each one forwards to clickItem.
            itens.get(i).setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg) {
                    ImageView item = (ImageView) arg;
                    clickItem(item);
                }
            });
        }
        tvResta.setText(String.valueOf(resta.size()));
        // jogando and tempoGasto are reset inside the timer thread when it starts, so clicks that
        // come before it runs are still treated as a finished game.
        disparaTempo();
        // Also turns the name field back into a field that takes no input, which the record panel
        // had made a text field.
        esconderTeclado();
    }

    /** Cronometrando o tempo gasto na partida */
    private void disparaTempo() {
        // Any timer still running is stopped first, so only one thread counts tempoGasto.
        if (t != null && t.isAlive()) {
            t.interrupt();
        }
        t = new Thread() {
            // Set before start, so an interrupt that comes before run still stops the thread.
            private boolean rodar = true;
            @Override
            public void run() {
                jogando = true;
                tempoGasto = 0;
                while (rodar) {
                    // The view can only be changed on the UI thread, so the text is posted there
                    // once per second.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            tvTempo.setText(Format.formataTempo(tempoGasto));
                        }
                    });
                    try {
                        Thread.sleep(1000);
                        // A timer stopped during its sleep counts nothing more.
                        if (rodar) tempoGasto++;
                    } catch (Exception e) {
                        continue;
                    }
                }
            }
            public void interrupt() {
                rodar = false;
            }
        };
        t.start();
    }

    /** Mostrar o resultado no final do jogo. */
    private void mostraResultado() {
        // This method toggles: with the dark overlay hidden it shows the result panel, otherwise
        // it hides whichever panel is up and re-enables the controls.
        if (layoutOpaco.getVisibility() == View.INVISIBLE) {
            RecordeDAO rDAO = new RecordeDAO();
            rDAO.open(this);
            // The record check runs with the final piece count and time before either panel is
            // chosen.
            boolean isRecorde = rDAO.isNovoRecorde(codTabuleiro, resta.size(), tempoGasto);
            rDAO.close();
            String msgRestou;
            if (resta.size() == 1) {
                msgRestou = "Restou 1 pe\u00e7a.";
            } else {
                msgRestou = "Restaram " + resta.size() + " pe\u00e7as.";
            }
            if (isRecorde == true) {
                TextView tvResta = (TextView) findViewById(R.res.tvResta);
                TextView tvTempo = (TextView) findViewById(R.res.tvTempo);
                ImageView btSalvar = (ImageView) findViewById(R.res.btSalvar);
                btSalvar.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg) {
                        salvarRecorde();
                    }
                });
                tvResta.setText(msgRestou);
                tvTempo.setText("Tempo Gasto: " + Format.formataTempo(tempoGasto));
                EditText etRestaNome = (EditText) findViewById(R.res.etNome);
                // The name field accepts typing only while the record panel is shown.
                etRestaNome.setInputType(InputType.TYPE_CLASS_TEXT);
                tocarSom(R.raw.palmas01);
                layoutOpaco.setVisibility(View.VISIBLE);
                layoutParabens.startAnimation(menuSobe);
                layoutParabens.setVisibility(LinearLayout.VISIBLE);
            } else {
                TextView tvResta = (TextView) findViewById(R.fim.tvResta);
                TextView tvTempo = (TextView) findViewById(R.fim.tvTempo);
                ImageView btVoltar = (ImageView) findViewById(R.fim.btVoltar);
                btVoltar.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View arg) {
                        // Calling this again while the overlay is visible closes the panel.
                        mostraResultado();
                    }
                });
                tvResta.setText(msgRestou);
                tvTempo.setText("Tempo Gasto: " + Format.formataTempo(tempoGasto));
                layoutOpaco.setVisibility(View.VISIBLE);
                layoutFimJogo.startAnimation(menuSobe);
                layoutFimJogo.setVisibility(LinearLayout.VISIBLE);
            }
            habilitarControles(false);
        } else {
            if (layoutParabens.getVisibility() == View.VISIBLE) {
                layoutParabens.startAnimation(menuDesce);
                layoutParabens.setVisibility(View.INVISIBLE);
                layoutOpaco.setVisibility(View.INVISIBLE);
            } else {
                layoutFimJogo.startAnimation(menuDesce);
                layoutFimJogo.setVisibility(View.INVISIBLE);
                layoutOpaco.setVisibility(View.INVISIBLE);
            }
            habilitarControles(true);
        }
    }

    /** Salvar o recorde em caso de novo recorde */
    private void salvarRecorde() {
        String nome;
        EditText etRestaNome = (EditText) findViewById(R.res.etNome);
        nome = etRestaNome.getText().toString();
        // A name made of spaces only counts as empty.
        if (nome != null && nome.trim().equals("") == false) {
            RecordeDAO rDAO = new RecordeDAO();
            rDAO.open(this);
            // The new entry is written before excluirUltimoRegistro is called for the same board.
            rDAO.incluir(nome, codTabuleiro, resta.size(), tempoGasto);
            rDAO.excluirUltimoRegistro(codTabuleiro);
            rDAO.close();
            esconderTeclado();
            mostraResultado();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(JogoPrincipal.this);
            builder.setMessage("Preencha o nome do Jogador.");
            builder.setCancelable(false);
            builder.setTitle("Aten\u00e7\u00e3o");
            builder.setIcon(R.drawable.ico_resta);
            builder.setPositiveButton("OK",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // OK closes only the warning; the record panel stays open for the
                            // name to be typed.
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }

    /** Esconde o teclado virtual do sistema operacional */
    private void esconderTeclado() {
        EditText etRestaNome = (EditText) findViewById(R.res.etNome);
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(etRestaNome.getWindowToken(), 0);
        // With no input type, the field will not bring the keyboard back up.
        etRestaNome.setInputType(InputType.TYPE_NULL);
    }

    /** Desabilita ou habilita os controles */
    private void habilitarControles(boolean ativo) {
        btJogar.setEnabled(ativo);
        layoutJogo.setEnabled(ativo);
    }

    /** Obtendo as configuracoes salvas pelo usuario */
    private void obterConfiguracao() {
        ConfigDAO cDAO = new ConfigDAO();
        cDAO.open(this);
        Config config = cDAO.recuperar();
        cDAO.close();
        // With no saved configuration, defaults are built from Config(0, 1, 1, 1).
        if (config == null) {
            config = new Config(0, 1, 1, 1);
        }
        idResourceBola = config.getResourceIdBola();
        idResourceBolaSel = config.getResourceIdBolaSel();
        indSom = config.getIndSom();
        // Uses layoutJogo, so this must run after layoutJogo has been looked up in onCreate.
        layoutJogo.setBackgroundResource(config.getResourceIdFundo());
    }
    
    /** Tocando o efeito sonoros */
    private void tocarSom(int som) {
    	// mp is created in onCreate only when sound is on, and is used only under the same check.
    	if (indSom == 1) {
        	mp.release();
	        // Each sound gets a new player after the previous one is released.
	        mp = MediaPlayer.create(this, som);
	        mp.start();
    	}
    	System.gc();
        System.gc();
    }
    
    /** Tratando o botao voltar do Android */
    @Override
    public void onBackPressed() {
    	// With a result panel open, back closes the panel instead of leaving the game.
    	if (layoutParabens.getVisibility() == View.VISIBLE || layoutFimJogo.getVisibility() == View.VISIBLE) {
    		mostraResultado();
    	} else {
	    	//encerando thread
    		if (t != null && t.isAlive()) {
	            t.interrupt();
	        }
	    	super.onBackPressed();
    	}
    }
    
    /** Eliminando as dependencias */
    @Override
    public void onDestroy() {
    	//Elimina as dependencias de anuncios
        if (adView != null) {
            adView.destroy();
        }
    	//encerrando a thread do tempo, que nao para so com o voltar
    	if (t != null && t.isAlive()) {
    		t.interrupt();
    	}
    	//encerrando o efeito sonoro e liberando o player (mp so existe com o som ativado)
    	if (mp != null) {
    		if (mp.isPlaying()) {
    			mp.pause();
    			mp.stop();
    		}
   	        mp.release();
    	}
    	//chamando a rotina da classe ancestral
    	super.onDestroy();
    }
    
    /** Pausando quando o sistema operacional exige */
    @Override
    public void onPause() 
    {
    	//encerrando o efeito sonoro (mp so existe com o som ativado; e liberado no onDestroy)
    	if (mp != null && mp.isPlaying()) {
    		mp.pause();
    		mp.stop();
    	}
        //chamando a rotina da classe ancestral
        super.onPause();
    }
}
