/*
 * Holds song resources as public arrays that other code reads by position: raw audio resource ids,
 * cover drawable ids and picture file names. Nothing here loads or checks them; each array is only
 * a list of references.
 */
package com.telravan.laguanakindonesia;

public class SongAssets {
	
	/**
	 * Raw audio ids for 28 songs in numbered order, l1 through l28; entry i matches entry i of
	 * songCoverIds, whose drawables also run lagu1 through lagu28.
	 */
	public Integer[] songRawIds = {	
			R.raw.l1_matahariterbenam,
			R.raw.l2_bintangkecil,
			R.raw.l3_bintangkejora,
			R.raw.l4_ninabobo,
			R.raw.l5_banguntidur,
			R.raw.l6_namahari,
			R.raw.l7_burungkutilang,
			R.raw.l8_naikkepuncakgunung,
			R.raw.l9_menanamjagung,
			R.raw.l10_liburtlahtiba,
			R.raw.l11_semutkecil,
			R.raw.l12_sukacita,
			
			R.raw.l13_disinisenang,
			R.raw.l14_sikancil,
			R.raw.l15_anakayam,
			R.raw.l16_bilakuingat,
			R.raw.l17_duamatasaya,
			R.raw.l18_kupukupu,
			R.raw.l19_potongbebekangsa,
			R.raw.l20_andaiaku,
			R.raw.l21_balonkuadalima,
			R.raw.l22_pelangi,
			R.raw.l23_panjangumurnya,
			R.raw.l24_burungkakatua,
			R.raw.l25_kringkringadasepeda,
			R.raw.l26_naikkereta,
			R.raw.l27_satuditambahsatu,
			R.raw.l28_naikdelman
			
	};
	/**
	 * Cover drawables, numbered so each one lines up with the audio id at the same index in
	 * songRawIds.
	 */
	public Integer[] songCoverIds = {	
			R.drawable.lagu1,
			R.drawable.lagu2,
			R.drawable.lagu3,
			R.drawable.lagu4,
			R.drawable.lagu5,
			R.drawable.lagu6,
			R.drawable.lagu7,
			R.drawable.lagu8,
			R.drawable.lagu9,
			R.drawable.lagu10,
			R.drawable.lagu11,
			R.drawable.lagu12,
			
			R.drawable.lagu13,
			R.drawable.lagu14,
			R.drawable.lagu15,
			R.drawable.lagu16,
			R.drawable.lagu17,
			R.drawable.lagu18,
			R.drawable.lagu19,
			R.drawable.lagu20,
			R.drawable.lagu21, 
			R.drawable.lagu22,
			R.drawable.lagu23,
			R.drawable.lagu24,
			R.drawable.lagu25,
			R.drawable.lagu26,
			R.drawable.lagu27,
			R.drawable.lagu28 
	};
	/**
	 * Plain file names rather than resource ids; the sequence restarts at pic1 three times, in
	 * runs of twelve, ten and eight, so several entries share the same picture.
	 */
	public String[] songPicNames = {	
			"pic1.jpg",
			"pic2.jpg",
			"pic3.jpg",
			"pic4.jpg",
			"pic5.jpg",
			"pic6.jpg",
			"pic7.jpg",
			"pic8.jpg",
			"pic9.jpg",
			"pic10.jpg",
			"pic11.jpg",
			"pic12.jpg",
			
			"pic1.jpg",
			"pic2.jpg",
			"pic3.jpg",
			"pic4.jpg",
			"pic5.jpg",
			"pic6.jpg",
			"pic7.jpg",
			"pic8.jpg",
			"pic9.jpg", 
			"pic10.jpg", 
			
			"pic1.jpg",
			"pic2.jpg",
			"pic3.jpg",
			"pic4.jpg",
			"pic5.jpg",
			"pic6.jpg",
			"pic7.jpg",
			"pic8.jpg"
	};
}
