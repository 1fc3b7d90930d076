/*
 * Rewrites a shared zzbz object in place through one long, fixed run of bitwise steps. StateMixer
 * keeps a single reference to that object, and mix reads and writes its fields directly, with no
 * loops or branches. Many steps put a temporary combination into a field that is reused as
 * scratch. At intervals a result is folded into a longer-lived field with an XOR of the form x = t
 * ^ x, and later steps read those updated fields, so the order of the statements is part of the
 * result. Instances are built through the public constructor, which takes an AccessMarker and
 * passes only the state on.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbz;

// Runs a fixed sequence of bitwise AND/OR/XOR/NOT steps over the fields of the shared state.
public final class StateMixer implements BlockTransform {
  /**
   * The one object whose fields mix reads and rewrites. It is set once in the constructor, so
   * anything else holding the same zzbz reference sees the new field values after mix runs.
   */
  private final zzbz state;

  /**
   * Private, so instances come only through the public constructor below, which needs an
   * AccessMarker. The reference is stored as given with no null check, so a null state fails with
   * a NullPointerException at the first field access in mix.
   */
  private StateMixer(zzbz state) {
    this.state = state;
  }

  /**
   * Rewrites the state's fields in place and returns nothing, so callers read the results back
   * from the zzbz object. Every step is one of a & b, a & ~b, a | b or a ^ b, and there are no
   * shifts, so bit i of each result depends only on bit i of its inputs. A field's meaning changes
   * each time it is reassigned; before editing a line, trace each field it reads back to the most
   * recent assignment above it.
   */
  @Override
  public final void mix(byte[] plaintext, byte[] roundKeys) {
    // Four combinations of zzkw and zzkg are taken here, before zzko is recomputed further down,
    // and are held until they meet the new zzko. With zzkw = 1100 and zzkg = 1010 in binary: zzng
    // = 1000, zzmm = 1010 & ~1100 = 0010, zzlp = 1010 & ~0010 = 1000 and zzmd = 1110.
    this.state.zzng = this.state.zzkw & this.state.zzkg;
    this.state.zzmm = this.state.zzkg & (~this.state.zzkw);
    // zzkg & ~(zzkg & ~zzkw) leaves only the bits set in both inputs, so zzlp equals zzng from two
    // lines up, as the 1000 in the example shows.
    this.state.zzlp = this.state.zzkg & (~this.state.zzmm);
    this.state.zzmd = this.state.zzkw | this.state.zzkg;
    // zzjn is XORed into zzmw and then passed down two chains in which each result is XORed into
    // the next field: zzmo, zzlw, zzky in one, and zzmi, zzoe, zzlv, zzkc in the other. A bit
    // clear in zzjn leaves zzmw unchanged at that bit.
    this.state.zzmw = this.state.zzmw ^ this.state.zzjn;
    this.state.zzmo = this.state.zzmw ^ this.state.zzmo;
    this.state.zzlw = this.state.zzmo ^ this.state.zzlw;
    // Bits set in zzjf are cleared from the running zzlw before it is XORed with zzlm and folded
    // into zzky, so zzjf decides which bits of this chain reach zzky.
    this.state.zzlw = this.state.zzlw & (~this.state.zzjf);
    this.state.zzlw = this.state.zzlm ^ this.state.zzlw;
    // zzky is assigned only here in this method. It is read again by the zzje combinations below
    // and by the zzkq steps much later.
    this.state.zzky = this.state.zzlw ^ this.state.zzky;
    this.state.zzmi = this.state.zzmw ^ this.state.zzmi;
    this.state.zzoe = this.state.zzmi ^ this.state.zzoe;
    this.state.zzlv = this.state.zzoe ^ this.state.zzlv;
    // zzkc gets the end of the second chain and is read by many later steps, together with zzju,
    // zzjg and zzks, so this update must stay ahead of them. The next line uses the fresh value at
    // once.
    this.state.zzkc = this.state.zzlv ^ this.state.zzkc;
    // zzlv is reused for the bits of the new zzkc not set in zzla. It waits until it is XORed with
    // a zzkc/zzmv product in the zzks block.
    this.state.zzlv = this.state.zzkc & (~this.state.zzla);
    // This group works on terms masked by zzjm and zzkk. It has to run while zzjm still holds its
    // incoming value, because zzjm is overwritten as scratch once zzkh has been updated.
    this.state.zzlz = this.state.zzjm & (~this.state.zzlz);
    this.state.zzlz = this.state.zzmn ^ this.state.zzlz;
    // zzmn is rebuilt from zzoh before zzoh changes further down. The value built here through
    // zzmc and zzkk is later combined with zzoj into zzlz, and again when zzlj is updated.
    this.state.zzmn = this.state.zzoh & (~this.state.zzjm);
    this.state.zzmn = this.state.zzmc ^ this.state.zzmn;
    this.state.zzmn = this.state.zzkk & this.state.zzmn;
    this.state.zznx = this.state.zzjm & (~this.state.zznx);
    this.state.zznx = this.state.zzoc ^ this.state.zznx;
    // zzmc is overwritten only after its old value fed the zzmn step above; swapping these would
    // feed the new zzmc into zzmn.
    this.state.zzmc = this.state.zzjm & this.state.zzmc;
    this.state.zzmc = this.state.zzly ^ this.state.zzmc;
    this.state.zzmc = this.state.zzkk & this.state.zzmc;
    this.state.zzny = this.state.zzjm & this.state.zzny;
    this.state.zzny = this.state.zzme ^ this.state.zzny;
    this.state.zzmc = this.state.zzny ^ this.state.zzmc;
    // The OR must come before the AND on the next line. The AND replaces zzmc, and zzlg | (zzlg &
    // zzmc) would reduce to plain zzlg.
    this.state.zzny = this.state.zzlg | this.state.zzmc;
    this.state.zzmc = this.state.zzlg & this.state.zzmc;
    this.state.zzoj = this.state.zzjm & (~this.state.zzoj);
    this.state.zzoj = this.state.zzoi ^ this.state.zzoj;
    this.state.zzmn = this.state.zzoj ^ this.state.zzmn;
    // zzoj is rebuilt from zzjm and zzof, masked by zzkk and combined with zzlz. The value is
    // later read twice against zzlg: as zzoj & ~zzlg right away, and as zzlg & ~zzoj when zzlj is
    // updated.
    this.state.zzoj = this.state.zzjm & (~this.state.zzof);
    this.state.zzoj = this.state.zznw ^ this.state.zzoj;
    this.state.zzoj = this.state.zzkk & (~this.state.zzoj);
    this.state.zzoj = this.state.zzlz ^ this.state.zzoj;
    this.state.zzlz = this.state.zzoj & (~this.state.zzlg);
    this.state.zzlz = this.state.zzmn ^ this.state.zzlz;
    // zzkz is updated here and drives the whole block of zzkr, zzkb, zzlh and zzkj terms that ends
    // in the zzje update.
    this.state.zzkz = this.state.zzlz ^ this.state.zzkz;
    // Two views of zzkz against zzjf follow. The XOR feeds zzmj, and the OR, stored in zzlz, is
    // masked out of zzkr. zzlz is reassigned again below, so check each read of it against the
    // nearest assignment above.
    this.state.zzlz = this.state.zzkz ^ this.state.zzjf;
    this.state.zzmj = this.state.zzlz ^ this.state.zzmj;
    this.state.zzlz = this.state.zzkz | this.state.zzjf;
    this.state.zznw = this.state.zzkr & (~this.state.zzlz);
    this.state.zznw = this.state.zzkb & (~this.state.zznw);
    this.state.zznw = this.state.zzlr ^ this.state.zznw;
    this.state.zzoi = this.state.zzkz ^ this.state.zzkr;
    // zzme holds the bits of zzjf clear in zzkz. Several products are taken from it before it is
    // itself replaced by zzkr & zzme.
    this.state.zzme = this.state.zzjf & (~this.state.zzkz);
    this.state.zzly = this.state.zzme & (~this.state.zzkb);
    this.state.zzly = this.state.zzlh & this.state.zzly;
    this.state.zzlt = this.state.zzme ^ this.state.zzlt;
    this.state.zzoc = this.state.zzkr & this.state.zzme;
    this.state.zzoe = this.state.zzkr & (~this.state.zzme);
    this.state.zzno = this.state.zzoe ^ this.state.zzno;
    this.state.zzno = this.state.zzlh & (~this.state.zzno);
    this.state.zzno = this.state.zznw ^ this.state.zzno;
    // zznw and zzme both get zzkr & zzme here. zznw is changed on the following lines, while zzme
    // keeps the product until it is XORed with zzlz after zzje.
    this.state.zznw = this.state.zzkr & this.state.zzme;
    this.state.zzme = this.state.zzkr & this.state.zzme;
    // zzoe is reused for zzkz & zzjf. Its chain through zzkr, zzkz, zzkb, zzod and zzlh ends as a
    // masked term that joins zzmi, then zzmp, before zzjq is updated.
    this.state.zzoe = this.state.zzkz & this.state.zzjf;
    this.state.zznw = this.state.zzoe ^ this.state.zznw;
    this.state.zznw = this.state.zznw & (~this.state.zzkb);
    this.state.zzmi = this.state.zzkr & this.state.zzoe;
    this.state.zzmi = this.state.zzlz ^ this.state.zzmi;
    this.state.zzmi = this.state.zzkb | this.state.zzmi;
    this.state.zzmi = this.state.zzlr ^ this.state.zzmi;
    this.state.zzoe = this.state.zzkr & this.state.zzoe;
    this.state.zzoe = this.state.zzkz ^ this.state.zzoe;
    this.state.zzoe = this.state.zzkb | this.state.zzoe;
    this.state.zzoe = this.state.zzod ^ this.state.zzoe;
    this.state.zzoe = this.state.zzlh & (~this.state.zzoe);
    // zzod is overwritten here, after the zzoe chain just above has read its old value, so those
    // steps must come first.
    this.state.zznd = this.state.zzkz ^ this.state.zznd;
    this.state.zzod = this.state.zznd & (~this.state.zzkb);
    this.state.zzod = this.state.zzlh & this.state.zzod;
    this.state.zzlr = this.state.zznd & (~this.state.zzkb);
    // zzlz is reassigned to zzkz & ~zzjf. This is the value the rest of this block reads as zzlz,
    // including the zzmo, zzme and zznd terms after zzje.
    this.state.zzlz = this.state.zzkz & (~this.state.zzjf);
    // zzjf | (zzkz & ~zzjf) equals zzjf | zzkz. With zzjf = 0011 and zzkz = 0101, zzlz = 0100 and
    // zzmw = 0111.
    this.state.zzmw = this.state.zzjf | this.state.zzlz;
    this.state.zzoc = this.state.zzmw ^ this.state.zzoc;
    this.state.zzlr = this.state.zzoc ^ this.state.zzlr;
    this.state.zzlr = this.state.zzlh & this.state.zzlr;
    this.state.zzlr = this.state.zzmi ^ this.state.zzlr;
    this.state.zzmi = this.state.zzmw & (~this.state.zzkb);
    this.state.zzmi = this.state.zzoi ^ this.state.zzmi;
    this.state.zzoe = this.state.zzmi ^ this.state.zzoe;
    // zzma gathers zzmw, zzlh, zzlt and finally zzkj. It is held until the zznd term is XORed into
    // it just before zzjw is updated.
    this.state.zzma = this.state.zzmw ^ this.state.zzma;
    this.state.zzma = this.state.zzlh & (~this.state.zzma);
    this.state.zzma = this.state.zzlt ^ this.state.zzma;
    this.state.zzma = this.state.zzkj & (~this.state.zzma);
    // zzmw is narrowed by zzkr and zzkb here. The zzoc, zzmi and zzma reads above therefore saw
    // the wider zzjf | zzkz value.
    this.state.zzmw = this.state.zzkr & this.state.zzmw;
    this.state.zzmw = this.state.zzkb & this.state.zzmw;
    this.state.zzmw = this.state.zzoi ^ this.state.zzmw;
    this.state.zzly = this.state.zzmw ^ this.state.zzly;
    this.state.zzly = this.state.zzkj & this.state.zzly;
    this.state.zzly = this.state.zzno ^ this.state.zzly;
    // zzje is updated with the accumulated zzly term. The lines after take pairwise combinations
    // of zzky and zzje, and of zzkc and zzje, several of which are read again once zzkq is known.
    this.state.zzje = this.state.zzly ^ this.state.zzje;
    // With zzky = 1100 and zzje = 1010: zzly = 0100, zzno = 1110, zzmw = 1110 & ~1010 = 0100 (the
    // same as zzly), zzoi = 0110, zzlt = 1000 and zzmi = 1010 & ~1000 = 0010.
    this.state.zzly = this.state.zzky & (~this.state.zzje);
    this.state.zzno = this.state.zzje | this.state.zzky;
    this.state.zzmw = this.state.zzno & (~this.state.zzje);
    this.state.zzoi = this.state.zzky ^ this.state.zzje;
    this.state.zzlt = this.state.zzky & this.state.zzje;
    this.state.zzmi = this.state.zzje & (~this.state.zzlt);
    this.state.zzoc = this.state.zzkc & (~this.state.zzje);
    this.state.zzlw = this.state.zzje | this.state.zzkc;
    this.state.zzlm = this.state.zzkc & (~this.state.zzje);
    // zzmo and zznw finish the zzkr/zzkb terms started above and feed zzmp. zzmp is masked by zzkj
    // and joined with zzoe before zzjq takes it in.
    this.state.zzmo = this.state.zzkr & (~this.state.zzlz);
    this.state.zznw = this.state.zzmo ^ this.state.zznw;
    this.state.zzmp = this.state.zznw ^ this.state.zzmp;
    this.state.zzmp = this.state.zzkj & (~this.state.zzmp);
    this.state.zzmp = this.state.zzoe ^ this.state.zzmp;
    this.state.zzjq = this.state.zzmp ^ this.state.zzjq;
    // zzme is rebuilt from zzlz, zzkb and zznd, then zzod from it. Masked by zzkj and combined
    // with zzlr, the result updates zzjc.
    this.state.zzme = this.state.zzlz ^ this.state.zzme;
    this.state.zzme = this.state.zzkb & this.state.zzme;
    this.state.zzme = this.state.zznd ^ this.state.zzme;
    this.state.zzod = this.state.zzme ^ this.state.zzod;
    this.state.zzod = this.state.zzkj & (~this.state.zzod);
    this.state.zzod = this.state.zzlr ^ this.state.zzod;
    this.state.zzjc = this.state.zzod ^ this.state.zzjc;
    // zzod and zzlr both get zzjc & ~zzki and are kept apart because each is later XORed with a
    // different term: zzod with zzoe, zzlr with zzpf. zzme takes the matching zzjc & zzki.
    this.state.zzod = this.state.zzjc & (~this.state.zzki);
    this.state.zzlr = this.state.zzjc & (~this.state.zzki);
    this.state.zzme = this.state.zzjc & this.state.zzki;
    // zznd is built from zzlz masked by zzkr, zzkb and zzlh and XORed with zzmj, then joined into
    // zzma. zzjw is updated from it and is next read as a mask on the zzli/zzjg terms.
    this.state.zznd = this.state.zzkr & this.state.zzlz;
    this.state.zznd = this.state.zzlz ^ this.state.zznd;
    this.state.zznd = this.state.zzkb & this.state.zznd;
    this.state.zznd = this.state.zzlh & (~this.state.zznd);
    this.state.zznd = this.state.zzmj ^ this.state.zznd;
    this.state.zzma = this.state.zznd ^ this.state.zzma;
    this.state.zzjw = this.state.zzma ^ this.state.zzjw;
    // zzoj now keeps the bits of zzlg clear in the earlier zzoj. XORed with zzmn, it updates zzlj,
    // which the long block after this reads with zzkl, zzlb, zzkd and zziz.
    this.state.zzoj = this.state.zzlg & (~this.state.zzoj);
    this.state.zzoj = this.state.zzmn ^ this.state.zzoj;
    this.state.zzlj = this.state.zzoj ^ this.state.zzlj;
    // zzoj is reused as zzkl & zzlj and held for the zznv term. zzmn (zzlb & ~zzlj) is shared by
    // the zzma, zzmp, zzmy and zzmg branches.
    this.state.zzoj = this.state.zzkl & this.state.zzlj;
    this.state.zzmn = this.state.zzlb & (~this.state.zzlj);
    this.state.zzma = this.state.zzkl & this.state.zzmn;
    this.state.zzma = this.state.zzma & (~this.state.zzkd);
    // zzog and zznr take the same step with opposite masks, zzog & ~zzlj and zznr & zzlj, and each
    // is XORed with zzmb before zzmb is reassigned. With zzlj = 1100, zzog keeps only its low two
    // bits and zznr only its high two.
    this.state.zzog = this.state.zzog & (~this.state.zzlj);
    this.state.zzog = this.state.zzmb ^ this.state.zzog;
    this.state.zznr = this.state.zznr & this.state.zzlj;
    this.state.zznr = this.state.zzmb ^ this.state.zznr;
    // zzmb becomes zzlb ^ zzlj, and three fields get zzkl & zzmb. zzmj and zzlz hold the product
    // for later, while zzmp is extended at once through zzmn, zzkd, zzmt and zziz.
    this.state.zzmb = this.state.zzlb ^ this.state.zzlj;
    this.state.zzna = this.state.zzmb ^ this.state.zzna;
    this.state.zznd = this.state.zzkd & (~this.state.zzna);
    this.state.zzmj = this.state.zzkl & this.state.zzmb;
    this.state.zzlz = this.state.zzkl & this.state.zzmb;
    this.state.zzmp = this.state.zzkl & this.state.zzmb;
    this.state.zzmp = this.state.zzmn ^ this.state.zzmp;
    this.state.zzmp = this.state.zzmp & this.state.zzkd;
    // zzmt is read here before it is reassigned a few lines below, so this zzmp chain must stay
    // ahead of that assignment.
    this.state.zzmp = this.state.zzmt ^ this.state.zzmp;
    this.state.zzmp = this.state.zziz & (~this.state.zzmp);
    this.state.zzmb = this.state.zzkl & (~this.state.zzmb);
    this.state.zzmb = this.state.zzlb ^ this.state.zzmb;
    this.state.zznd = this.state.zzmb ^ this.state.zznd;
    // zzlj ^ (zzkl & ~zzlj) equals zzlj | zzkl, because the two operands share no set bits. With
    // zzlj = 1100 and zzkl = 1010, the masked term is 0010 and the XOR gives 1110.
    this.state.zzmt = this.state.zzkl & (~this.state.zzlj);
    this.state.zzmt = this.state.zzlj ^ this.state.zzmt;
    // zzmf, zzmq and zznf each take a step masked by zzlj and combine it with zzmg or zzmk. zzmq
    // and zznf are then gated by zziz: zzmq updates zzke and zznf updates zzka, and the new zzka
    // is ORed with zzmi and with zzki for later use.
    this.state.zzmf = this.state.zzlj & (~this.state.zzmf);
    this.state.zzmf = this.state.zzmg ^ this.state.zzmf;
    this.state.zzmq = this.state.zzlj & (~this.state.zzmq);
    this.state.zzmq = this.state.zzmk ^ this.state.zzmq;
    this.state.zzmq = this.state.zziz & this.state.zzmq;
    this.state.zzmq = this.state.zznr ^ this.state.zzmq;
    this.state.zzke = this.state.zzmq ^ this.state.zzke;
    this.state.zznf = this.state.zznf & (~this.state.zzlj);
    this.state.zznf = this.state.zzmk ^ this.state.zznf;
    this.state.zznf = this.state.zziz & this.state.zznf;
    this.state.zznf = this.state.zzog ^ this.state.zznf;
    this.state.zzka = this.state.zznf ^ this.state.zzka;
    this.state.zznf = this.state.zzka | this.state.zzmi;
    this.state.zzog = this.state.zzka | this.state.zzki;
    // zzmk = zzlj | zzlb feeds several branches: zzmy and through it zzmh, zzkl & zzmk, zzmj,
    // zznd, and the zznw term near the zzjk update.
    this.state.zzmk = this.state.zzlj | this.state.zzlb;
    this.state.zzmy = this.state.zzmk ^ this.state.zzmy;
    this.state.zzmh = this.state.zzmy ^ this.state.zzmh;
    this.state.zzma = this.state.zzmy ^ this.state.zzma;
    this.state.zzma = this.state.zziz & this.state.zzma;
    this.state.zzmy = this.state.zzkl & this.state.zzmk;
    this.state.zzmy = this.state.zzmn ^ this.state.zzmy;
    this.state.zzmq = this.state.zzmy & this.state.zzkd;
    this.state.zzmj = this.state.zzmk ^ this.state.zzmj;
    this.state.zzmj = this.state.zzkd & (~this.state.zzmj);
    this.state.zzmj = this.state.zzmb ^ this.state.zzmj;
    this.state.zzmj = this.state.zziz & (~this.state.zzmj);
    this.state.zzmj = this.state.zznd ^ this.state.zzmj;
    // zzmj is masked by zzkt here. Together with zzna, built just below, it updates zzlg.
    this.state.zzmj = this.state.zzmj & (~this.state.zzkt);
    // zzmk & ~zzlj equals zzlb & ~zzlj, because zzmk is zzlj | zzlb. It feeds zznr, zzmg and zzls.
    this.state.zznd = this.state.zzmk & (~this.state.zzlj);
    this.state.zznr = this.state.zzkl & (~this.state.zznd);
    this.state.zznr = this.state.zzkd & (~this.state.zznr);
    this.state.zzmg = this.state.zzkl & (~this.state.zznd);
    this.state.zzmg = this.state.zzmn ^ this.state.zzmg;
    this.state.zzmg = this.state.zzmg & (~this.state.zzkd);
    this.state.zzmg = this.state.zzmy ^ this.state.zzmg;
    this.state.zzmg = this.state.zziz & (~this.state.zzmg);
    this.state.zzls = this.state.zznd ^ this.state.zzls;
    this.state.zzls = this.state.zzkd | this.state.zzls;
    this.state.zzls = this.state.zzna ^ this.state.zzls;
    // zzmy and zzna both get zzkl & zzna. zzmy is extended later with zzmo, while zzna goes on at
    // once through zznd, zzkd, zzmb, zziz and zzls.
    this.state.zzna = this.state.zzlj & (~this.state.zzlb);
    this.state.zzmy = this.state.zzkl & this.state.zzna;
    this.state.zzna = this.state.zzkl & this.state.zzna;
    this.state.zzna = this.state.zznd ^ this.state.zzna;
    this.state.zzna = this.state.zzkd & (~this.state.zzna);
    this.state.zzna = this.state.zzmb ^ this.state.zzna;
    this.state.zzna = this.state.zziz & this.state.zzna;
    this.state.zzna = this.state.zzls ^ this.state.zzna;
    this.state.zzmj = this.state.zzna ^ this.state.zzmj;
    this.state.zzlg = this.state.zzmj ^ this.state.zzlg;
    // zznz ends with an XOR of zzjm. This reads zzjm before it is overwritten after the zzkh
    // update; moving this below that point would change zznz.
    this.state.zznz = this.state.zzlj & (~this.state.zznz);
    this.state.zznz = this.state.zzne ^ this.state.zznz;
    this.state.zznz = this.state.zziz & (~this.state.zznz);
    this.state.zznz = this.state.zzmf ^ this.state.zznz;
    this.state.zznz = this.state.zznz ^ this.state.zzjm;
    // zzlq is gated by zzlj and zziz, combined with zznl and used to update zzko. zzln is read
    // into zzlq before it is reassigned two lines later.
    this.state.zzlq = this.state.zzlq & this.state.zzlj;
    this.state.zzlq = this.state.zzln ^ this.state.zzlq;
    this.state.zzlq = this.state.zziz & (~this.state.zzlq);
    this.state.zzln = this.state.zzkl & this.state.zzlj;
    this.state.zznl = this.state.zzlj & (~this.state.zznl);
    this.state.zznl = this.state.zznj ^ this.state.zznl;
    this.state.zzlq = this.state.zznl ^ this.state.zzlq;
    this.state.zzko = this.state.zzlq ^ this.state.zzko;
    this.state.zzlq = this.state.zzko | this.state.zzlx;
    this.state.zzlq = this.state.zzkw ^ this.state.zzlq;
    this.state.zzmd = this.state.zzko | this.state.zzmd;
    this.state.zzmd = this.state.zzob ^ this.state.zzmd;
    this.state.zznl = this.state.zzkg & (~this.state.zzko);
    this.state.zznl = this.state.zzng ^ this.state.zznl;
    this.state.zznj = this.state.zzko | this.state.zzmm;
    this.state.zznj = this.state.zzob ^ this.state.zznj;
    this.state.zzmf = this.state.zzob & (~this.state.zzko);
    this.state.zzmf = this.state.zzlp ^ this.state.zzmf;
    // zzkw ^ (zzko | zzkw) leaves the bits of zzko not set in zzkw. With zzko = 0110 and zzkw =
    // 1100, the OR is 1110 and the XOR gives 0010.
    this.state.zzlp = this.state.zzko | this.state.zzkw;
    this.state.zzlp = this.state.zzkw ^ this.state.zzlp;
    // zzne keeps zzlx & ~zzko. zzlx gets the same masked value later and then zzob ^ that, and it
    // must read zzob before zzob is overwritten.
    this.state.zzne = this.state.zzlx & (~this.state.zzko);
    this.state.zzmj = this.state.zzob ^ this.state.zzko;
    this.state.zzna = this.state.zzkw & (~this.state.zzko);
    this.state.zzna = this.state.zzng ^ this.state.zzna;
    this.state.zzng = this.state.zzmm & (~this.state.zzko);
    this.state.zzls = this.state.zzkg & (~this.state.zzko);
    this.state.zzmb = this.state.zzko | this.state.zzob;
    // zzkw ^ (zzkw & ~zzko) equals zzkw & zzko. With the values above, the masked term is 1000 and
    // the XOR gives 0100.
    this.state.zznd = this.state.zzkw & (~this.state.zzko);
    this.state.zznd = this.state.zzkw ^ this.state.zznd;
    this.state.zzlx = this.state.zzlx & (~this.state.zzko);
    this.state.zzlx = this.state.zzob ^ this.state.zzlx;
    // zzob, zzmn and zzoe now hold zzko-based terms that wait for zzle.
    this.state.zzob = this.state.zzkg & (~this.state.zzko);
    this.state.zzob = this.state.zzkw ^ this.state.zzob;
    this.state.zzmn = this.state.zzkw & (~this.state.zzko);
    this.state.zzoe = this.state.zzko | this.state.zzkg;
    // zznw = zzlb & zzlj, and zzmo, which then equals zzlj & ~zzlb, start the terms that end in
    // zzli, zzjk and zzji.
    this.state.zznw = this.state.zzlb & this.state.zzlj;
    this.state.zzmo = this.state.zzlj & (~this.state.zznw);
    this.state.zznv = this.state.zzmo ^ this.state.zznv;
    this.state.zznv = this.state.zzkd & (~this.state.zznv);
    this.state.zznv = this.state.zzoj ^ this.state.zznv;
    this.state.zznv = this.state.zziz & this.state.zznv;
    this.state.zzmy = this.state.zzmo ^ this.state.zzmy;
    this.state.zznr = this.state.zzmy ^ this.state.zznr;
    this.state.zznr = this.state.zziz & (~this.state.zznr);
    this.state.zzmy = this.state.zznw & this.state.zzkd;
    this.state.zzmy = this.state.zzlz ^ this.state.zzmy;
    this.state.zzmy = this.state.zziz & this.state.zzmy;
    this.state.zzmy = this.state.zzmh ^ this.state.zzmy;
    // zzmy is ORed with zzkt, as is the matching zzmp term a few lines on. They then meet in the
    // XORs that update zzli and zzjk.
    this.state.zzmy = this.state.zzkt | this.state.zzmy;
    this.state.zzln = this.state.zznw ^ this.state.zzln;
    this.state.zzln = this.state.zzkd | this.state.zzln;
    this.state.zzmh = this.state.zznw ^ this.state.zzkl;
    this.state.zzln = this.state.zzmh ^ this.state.zzln;
    this.state.zzmp = this.state.zzln ^ this.state.zzmp;
    this.state.zzmp = this.state.zzkt | this.state.zzmp;
    // zzmh is XORed with zzkd in place, so it carries zznw ^ zzkl ^ zzkd into zzma.
    this.state.zzmh = this.state.zzmh ^ this.state.zzkd;
    this.state.zzma = this.state.zzmh ^ this.state.zzma;
    this.state.zzmy = this.state.zzma ^ this.state.zzmy;
    this.state.zzli = this.state.zzmy ^ this.state.zzli;
    this.state.zzmy = this.state.zznw & (~this.state.zzkd);
    this.state.zznw = this.state.zzkl & this.state.zznw;
    this.state.zznw = this.state.zzmk ^ this.state.zznw;
    this.state.zzmy = this.state.zznw ^ this.state.zzmy;
    this.state.zzmg = this.state.zzmy ^ this.state.zzmg;
    this.state.zzmp = this.state.zzmg ^ this.state.zzmp;
    this.state.zzjk = this.state.zzmp ^ this.state.zzjk;
    this.state.zzmq = this.state.zznw ^ this.state.zzmq;
    this.state.zznr = this.state.zzmq ^ this.state.zznr;
    // zzmq is rebuilt from zzkd and zzmt, which now holds zzlj | zzkl, joined with zznv and masked
    // by zzkt. Combined with zznr, it updates zzji.
    this.state.zzmq = this.state.zzkd & (~this.state.zzlj);
    this.state.zzmq = this.state.zzmt ^ this.state.zzmq;
    this.state.zznv = this.state.zzmq ^ this.state.zznv;
    this.state.zznv = this.state.zznv & (~this.state.zzkt);
    this.state.zznv = this.state.zznr ^ this.state.zznv;
    this.state.zzji = this.state.zznv ^ this.state.zzji;
    // zznv and zzmq both get zzjq | zzji. zzmq is ORed with the new zzjy later, and zznv is XORed
    // with zznb after zzja is updated.
    this.state.zznv = this.state.zzjq | this.state.zzji;
    this.state.zznr = this.state.zzji & (~this.state.zzjq);
    this.state.zzmq = this.state.zzjq | this.state.zzji;
    // zzoh is built from zzjm, zzof, zzkk and zznx while they still hold their values from the
    // first zzjm group, and joins zzmc to update zzkh. The zzkh steps then reuse zzjm, zznx and
    // zzof as scratch.
    this.state.zzoh = this.state.zzjm & this.state.zzoh;
    this.state.zzoh = this.state.zzof ^ this.state.zzoh;
    this.state.zzoh = this.state.zzkk & (~this.state.zzoh);
    this.state.zzoh = this.state.zznx ^ this.state.zzoh;
    this.state.zzmc = this.state.zzoh ^ this.state.zzmc;
    this.state.zzkh = this.state.zzmc ^ this.state.zzkh;
    // zzmc = zzkh ^ zzjj opens a block on zzkh, zzjj, zzld, zzjb and zzjz. Its terms are spread
    // across many scratch fields and gathered when zzjy, zzkm and zzks are updated.
    this.state.zzmc = this.state.zzkh ^ this.state.zzjj;
    this.state.zznx = this.state.zzld & this.state.zzmc;
    this.state.zzof = this.state.zzmc | this.state.zzjb;
    this.state.zzjm = this.state.zzld & (~this.state.zzmc);
    this.state.zzjm = this.state.zzmc ^ this.state.zzjm;
    this.state.zzjm = this.state.zzjm & (~this.state.zzjb);
    this.state.zzmt = this.state.zzld & this.state.zzmc;
    this.state.zzmt = this.state.zzjj ^ this.state.zzmt;
    this.state.zzmt = this.state.zzmt & this.state.zzjz;
    // zzmc is XORed with zzld in place after its other uses here. The new value, zzkh ^ zzjj ^
    // zzld, goes into the zzmo term and later into zzjr before zzks is updated.
    this.state.zzmc = this.state.zzmc ^ this.state.zzld;
    this.state.zznw = this.state.zzjj & (~this.state.zzkh);
    this.state.zzmp = this.state.zzld & this.state.zznw;
    this.state.zzmp = this.state.zzjj ^ this.state.zzmp;
    this.state.zzmp = this.state.zzjb | this.state.zzmp;
    this.state.zzmg = this.state.zzld & this.state.zznw;
    this.state.zzmg = this.state.zzmg & (~this.state.zzjb);
    this.state.zznx = this.state.zznw ^ this.state.zznx;
    this.state.zznx = this.state.zznx & (~this.state.zzjb);
    // zznw switches to zzkh & ~zzjj, the opposite mask of the term above. With zzkh = 1100 and
    // zzjj = 1010, the earlier term is 0010 and this one 0100.
    this.state.zznw = this.state.zzkh & (~this.state.zzjj);
    this.state.zzmy = this.state.zzld & this.state.zznw;
    // zzmy ^ (zzjb & zzmy) leaves zzmy & ~zzjb. With zzmy = 0110 and zzjb = 0011, the AND is 0010
    // and the XOR 0100.
    this.state.zzmk = this.state.zzjb & this.state.zzmy;
    this.state.zzmk = this.state.zzmy ^ this.state.zzmk;
    this.state.zzmk = this.state.zzjz & (~this.state.zzmk);
    this.state.zzmg = this.state.zzmy ^ this.state.zzmg;
    this.state.zzmg = this.state.zzmg & this.state.zzjz;
    // zzma and zznw get the same product. zzma takes zzmo in later, while zznw keeps it until it
    // is XORed with zznl in the zzks block.
    this.state.zzma = this.state.zzld & this.state.zznw;
    this.state.zznw = this.state.zzld & this.state.zznw;
    this.state.zzmh = this.state.zzld & (~this.state.zzkh);
    // zzln = zzkh | zzjj is split by zzld into zzlz (bits outside zzld) and a term inside zzld.
    // zzln itself waits for the zznl step before zzkq.
    this.state.zzln = this.state.zzkh | this.state.zzjj;
    this.state.zzlz = this.state.zzld & this.state.zzln;
    this.state.zzmp = this.state.zzlz ^ this.state.zzmp;
    this.state.zzlz = this.state.zzld & (~this.state.zzln);
    this.state.zzmo = this.state.zzjb | this.state.zzlz;
    this.state.zzmo = this.state.zzmc ^ this.state.zzmo;
    this.state.zzmg = this.state.zzmo ^ this.state.zzmg;
    this.state.zzmo = this.state.zzln & (~this.state.zzjj);
    this.state.zzma = this.state.zzmo ^ this.state.zzma;
    this.state.zznx = this.state.zzma ^ this.state.zznx;
    this.state.zznx = this.state.zzjz & (~this.state.zznx);
    this.state.zznx = this.state.zzmp ^ this.state.zznx;
    this.state.zzmh = this.state.zzmo ^ this.state.zzmh;
    this.state.zzmh = this.state.zzjb & (~this.state.zzmh);
    // zzon is gated by the new zzkh and XORed with zzol to update zzju. The following lines
    // combine zzju with zzkc and zzje.
    this.state.zzon = this.state.zzkh & this.state.zzon;
    this.state.zzon = this.state.zzol ^ this.state.zzon;
    this.state.zzju = this.state.zzon ^ this.state.zzju;
    this.state.zzon = this.state.zzju & (~this.state.zzkc);
    this.state.zzol = this.state.zzon & (~this.state.zzje);
    // zzol must be taken from zzon before this line replaces zzon; both use the same zzon from two
    // lines up.
    this.state.zzon = this.state.zzon ^ this.state.zzje;
    this.state.zzmp = this.state.zzkc & this.state.zzju;
    this.state.zzma = this.state.zzju & (~this.state.zzmp);
    this.state.zzoc = this.state.zzma ^ this.state.zzoc;
    this.state.zzma = this.state.zzmp ^ this.state.zzje;
    // zzmp ^ (zzmp & ~zzje) keeps zzmp & zzje. With zzmp = 1100 and zzje = 1010, the masked term
    // is 0100 and the result 1000.
    this.state.zzoj = this.state.zzmp & (~this.state.zzje);
    this.state.zzoj = this.state.zzmp ^ this.state.zzoj;
    this.state.zzmp = this.state.zzje | this.state.zzju;
    this.state.zzmp = this.state.zzkc ^ this.state.zzmp;
    this.state.zznn = this.state.zzkc & (~this.state.zzju);
    this.state.zzol = this.state.zznn ^ this.state.zzol;
    // The same pattern: zzju ^ (zzju & ~zzje) equals zzju & zzje.
    this.state.zznn = this.state.zzju & (~this.state.zzje);
    this.state.zznn = this.state.zzju ^ this.state.zznn;
    this.state.zznc = this.state.zzkc ^ this.state.zzju;
    this.state.zznk = this.state.zznc & (~this.state.zzje);
    this.state.zzni = this.state.zzju | this.state.zzkc;
    this.state.zzlw = this.state.zzni ^ this.state.zzlw;
    this.state.zznm = this.state.zzni & (~this.state.zzje);
    this.state.zznm = this.state.zzju ^ this.state.zznm;
    this.state.zznk = this.state.zzni ^ this.state.zznk;
    // zzni and zzoa both get zzje | zzju. zzoa is then XORed with zznc, which still holds zzkc ^
    // zzju.
    this.state.zzni = this.state.zzje | this.state.zzju;
    this.state.zzoa = this.state.zzje | this.state.zzju;
    this.state.zzoa = this.state.zznc ^ this.state.zzoa;
    // zzkh ^ (zzld & ~zzkh) equals zzkh | zzld. With zzkh = 1100 and zzld = 0110, the result is
    // 1100 ^ 0010 = 1110.
    this.state.zznc = this.state.zzld & (~this.state.zzkh);
    this.state.zznc = this.state.zzkh ^ this.state.zznc;
    this.state.zzmh = this.state.zznc ^ this.state.zzmh;
    // zznh becomes zznc & ~zzjb by the XOR pattern and later feeds the zzmv term. zznc is then
    // widened by zzjb and run through zzlz, zzjz, zzmh and zzjr into zzjy.
    this.state.zznh = this.state.zzjb & this.state.zznc;
    this.state.zznh = this.state.zznc ^ this.state.zznh;
    this.state.zznc = this.state.zznc | this.state.zzjb;
    this.state.zznc = this.state.zzlz ^ this.state.zznc;
    this.state.zznc = this.state.zzjz & (~this.state.zznc);
    this.state.zznc = this.state.zzmh ^ this.state.zznc;
    this.state.zznc = this.state.zzjr & this.state.zznc;
    this.state.zznc = this.state.zznx ^ this.state.zznc;
    this.state.zzjy = this.state.zznc ^ this.state.zzjy;
    // zzmq (zzjq | zzji) is ORed with the new zzjy. It waits for the zzmu XOR after zzja is
    // updated.
    this.state.zzmq = this.state.zzjy | this.state.zzmq;
    // zzlo updates zzjg, and the new zzjg is split by zzkc and zzla. zzlo is then reused as zzli &
    // zzjg for the zzmx term after zzjo.
    this.state.zzlo = this.state.zzkh & (~this.state.zzlo);
    this.state.zzlo = this.state.zznu ^ this.state.zzlo;
    this.state.zzjg = this.state.zzlo ^ this.state.zzjg;
    this.state.zzlo = this.state.zzkc & this.state.zzjg;
    // zzlo ^ (zzlo & ~zzla) keeps zzlo & zzla. With zzlo = 1110 and zzla = 0101, the masked term
    // is 1010 and the result 0100.
    this.state.zznu = this.state.zzlo & (~this.state.zzla);
    this.state.zznu = this.state.zzlo ^ this.state.zznu;
    this.state.zzlo = this.state.zzli & this.state.zzjg;
    // zznc and zznx both get zzla | zzjg. zznc is XORed with zzmh at once, and zznx is kept until
    // the zzlp term in the zzks block.
    this.state.zznc = this.state.zzla | this.state.zzjg;
    this.state.zznx = this.state.zzla | this.state.zzjg;
    this.state.zzmh = this.state.zzkc & (~this.state.zzjg);
    this.state.zznc = this.state.zzmh ^ this.state.zznc;
    this.state.zzmh = this.state.zzkc & this.state.zzjg;
    this.state.zzlz = this.state.zzjg & (~this.state.zzla);
    // zzok starts the chain that updates zzkm, using zzmy, zzjm and zzmg, which still hold terms
    // from the zzkh block. zzmv reads zzok before zzok is masked, so the zzmv lines must come
    // first.
    this.state.zzok = this.state.zzld & (~this.state.zzkh);
    this.state.zzmv = this.state.zzjb & (~this.state.zzok);
    this.state.zzmv = this.state.zzkh ^ this.state.zzmv;
    this.state.zzmv = this.state.zzjz & this.state.zzmv;
    this.state.zzmv = this.state.zznh ^ this.state.zzmv;
    this.state.zzmv = this.state.zzjr & (~this.state.zzmv);
    this.state.zzok = this.state.zzok & (~this.state.zzjb);
    this.state.zzok = this.state.zzmy ^ this.state.zzok;
    this.state.zzok = this.state.zzjz & (~this.state.zzok);
    this.state.zzok = this.state.zzjm ^ this.state.zzok;
    this.state.zzok = this.state.zzjr & this.state.zzok;
    this.state.zzok = this.state.zzmg ^ this.state.zzok;
    this.state.zzkm = this.state.zzok ^ this.state.zzkm;
    // The new zzkm is crossed with zzlc, zzlk, zzjg, zzli and zzjw into a set of fields, many of
    // which wait until zzjo is known.
    this.state.zzok = this.state.zzlc ^ this.state.zzkm;
    this.state.zzmg = this.state.zzok & (~this.state.zzlk);
    this.state.zzjm = this.state.zzli & this.state.zzkm;
    // With zzjg = 1100 and zzkm = 1010: zzmy = 0110, zzom (zzkm & ~zzjg) = 0010, and zzor (zzjg &
    // ~zzkm) = 0100.
    this.state.zzmy = this.state.zzjg ^ this.state.zzkm;
    this.state.zznh = this.state.zzmy ^ this.state.zzli;
    this.state.zzmu = this.state.zzli & (~this.state.zzmy);
    this.state.zzmu = this.state.zzjg ^ this.state.zzmu;
    this.state.zznp = this.state.zzkm | this.state.zzlc;
    this.state.zzoo = this.state.zzlk | this.state.zzkm;
    this.state.zzom = this.state.zzkm & (~this.state.zzjg);
    this.state.zzjm = this.state.zzom ^ this.state.zzjm;
    this.state.zzmx = this.state.zzli & this.state.zzom;
    this.state.zzmx = this.state.zzkm ^ this.state.zzmx;
    this.state.zznb = this.state.zzli & (~this.state.zzom);
    this.state.zznb = this.state.zzjg ^ this.state.zznb;
    this.state.zznb = this.state.zzjw & this.state.zznb;
    this.state.zzop = this.state.zzkm & (~this.state.zzom);
    this.state.zzoq = this.state.zzjg & this.state.zzkm;
    this.state.zzoq = this.state.zzli & this.state.zzoq;
    this.state.zzor = this.state.zzjg & (~this.state.zzkm);
    this.state.zzos = this.state.zzli & (~this.state.zzor);
    this.state.zzos = this.state.zzmy ^ this.state.zzos;
    // zzot and zzos share zzli & ~zzor. zzos takes zzmy in now, and zzot takes zzjg | zzkm further
    // down.
    this.state.zzot = this.state.zzli & (~this.state.zzor);
    this.state.zzou = this.state.zzkm | this.state.zzor;
    // zzov and zzou both get zzli & zzou. zzov is kept for the zzmx term after zzjo, while zzou is
    // extended with zzom and masked by zzjw.
    this.state.zzov = this.state.zzli & this.state.zzou;
    this.state.zzou = this.state.zzli & this.state.zzou;
    this.state.zzou = this.state.zzom ^ this.state.zzou;
    this.state.zzou = this.state.zzjw & this.state.zzou;
    this.state.zzow = this.state.zzli & this.state.zzor;
    this.state.zzow = this.state.zzjw & (~this.state.zzow);
    // zzor ^ (zzli & zzor) leaves zzor & ~zzli. With zzor = 0110 and zzli = 0011, the AND is 0010
    // and the result 0100.
    this.state.zzox = this.state.zzli & this.state.zzor;
    this.state.zzox = this.state.zzor ^ this.state.zzox;
    this.state.zzox = this.state.zzjw & (~this.state.zzox);
    // zzor ^ (zzli & ~zzor) equals zzor | zzli, since the masked term shares no bits with zzor.
    // With the same values, the result is 0111.
    this.state.zzoy = this.state.zzli & (~this.state.zzor);
    this.state.zzoy = this.state.zzor ^ this.state.zzoy;
    this.state.zzoz = this.state.zzli & this.state.zzor;
    this.state.zzoz = this.state.zzmy ^ this.state.zzoz;
    this.state.zzmy = this.state.zzli & this.state.zzor;
    this.state.zzmy = this.state.zzop ^ this.state.zzmy;
    // zzkm ^ (zzli & zzkm) equals zzkm & ~zzli, which zzjw then gates.
    this.state.zzop = this.state.zzli & this.state.zzkm;
    this.state.zzop = this.state.zzkm ^ this.state.zzop;
    this.state.zzop = this.state.zzjw & this.state.zzop;
    this.state.zzpa = this.state.zzjg | this.state.zzkm;
    this.state.zzot = this.state.zzpa ^ this.state.zzot;
    this.state.zzpa = this.state.zzli & (~this.state.zzpa);
    this.state.zzpa = this.state.zzkm ^ this.state.zzpa;
    // zzlu is gated by zzkh and XORed with zzmr to update zzle. zzle is then combined with zzki,
    // zzka, zzjc and the terms prepared after zzko was updated.
    this.state.zzlu = this.state.zzlu & this.state.zzkh;
    this.state.zzlu = this.state.zzmr ^ this.state.zzlu;
    this.state.zzle = this.state.zzlu ^ this.state.zzle;
    this.state.zzmb = this.state.zzle | this.state.zzmb;
    this.state.zzmb = this.state.zzlx ^ this.state.zzmb;
    // zzmr reads zzlu = zzle & ~zzki before zzlu is widened by zzka, so zzmr (zzlu & zzka by the
    // XOR pattern) and zzpb use the narrower value.
    this.state.zzlu = this.state.zzle & (~this.state.zzki);
    this.state.zzmr = this.state.zzlu & (~this.state.zzka);
    this.state.zzmr = this.state.zzlu ^ this.state.zzmr;
    this.state.zzpb = this.state.zzmr | this.state.zzjc;
    this.state.zzlu = this.state.zzka | this.state.zzlu;
    this.state.zzlu = this.state.zzle ^ this.state.zzlu;
    this.state.zzlu = this.state.zzjc & (~this.state.zzlu);
    this.state.zzmn = this.state.zzle & (~this.state.zzmn);
    this.state.zzmn = this.state.zzlq ^ this.state.zzmn;
    this.state.zzmn = this.state.zzjc & this.state.zzmn;
    this.state.zzlp = this.state.zzle & (~this.state.zzlp);
    this.state.zzlp = this.state.zzlx ^ this.state.zzlp;
    this.state.zzmn = this.state.zzlp ^ this.state.zzmn;
    // zzlq ends with an unmasked XOR of zzjc and waits for the zzmj step before zzjn is updated.
    this.state.zzlq = this.state.zzle & (~this.state.zzkw);
    this.state.zzlq = this.state.zznj ^ this.state.zzlq;
    this.state.zzlq = this.state.zzlq ^ this.state.zzjc;
    // zzpc uses zzoe before zzoe is narrowed to zzle & zzoe, so the two take complementary parts
    // of the same zzoe.
    this.state.zzpc = this.state.zzoe & (~this.state.zzle);
    this.state.zzpc = this.state.zzmj ^ this.state.zzpc;
    this.state.zzoe = this.state.zzle & this.state.zzoe;
    this.state.zzoe = this.state.zzne ^ this.state.zzoe;
    this.state.zznl = this.state.zznl & this.state.zzle;
    this.state.zznl = this.state.zzmm ^ this.state.zznl;
    this.state.zznl = this.state.zzjc | this.state.zznl;
    this.state.zznl = this.state.zzpc ^ this.state.zznl;
    this.state.zzmj = this.state.zzle & this.state.zzmj;
    this.state.zzmj = this.state.zzng ^ this.state.zzmj;
    this.state.zzmj = this.state.zzmj & (~this.state.zzjc);
    this.state.zzng = this.state.zzle | this.state.zzjc;
    this.state.zzng = this.state.zzmr ^ this.state.zzng;
    // zzob collects zzle, zzjc, zzoe, zzjy and zzmn and updates zzkj. The zzjt and zzkb steps
    // later read this zzkj.
    this.state.zzob = this.state.zzob & this.state.zzle;
    this.state.zzob = this.state.zzjc | this.state.zzob;
    this.state.zzob = this.state.zzoe ^ this.state.zzob;
    this.state.zzob = this.state.zzjy | this.state.zzob;
    this.state.zzob = this.state.zzmn ^ this.state.zzob;
    this.state.zzkj = this.state.zzob ^ this.state.zzkj;
    // Four fields get zzob & ~zzka, with zzob now zzki & zzle. Each is then combined differently:
    // zzmn with zzmm, zzoe with zzmd, zzpc with zzjc and zzmr, and zzmr with zzpe.
    this.state.zzob = this.state.zzki & this.state.zzle;
    this.state.zzmn = this.state.zzob & (~this.state.zzka);
    this.state.zzoe = this.state.zzob & (~this.state.zzka);
    this.state.zzpc = this.state.zzob & (~this.state.zzka);
    this.state.zzpc = this.state.zzpc & (~this.state.zzjc);
    this.state.zzpc = this.state.zzmr ^ this.state.zzpc;
    this.state.zzmr = this.state.zzob & (~this.state.zzka);
    // zzmm is reused as zzle ^ zzki. With zzle = 1100 and zzki = 1010, it is 0110, so zzpd = 0110
    // & ~zzka and zzpe = 0110 ^ zzka.
    this.state.zzmm = this.state.zzle ^ this.state.zzki;
    this.state.zzmn = this.state.zzmm ^ this.state.zzmn;
    this.state.zzmn = this.state.zzjc & this.state.zzmn;
    this.state.zzpd = this.state.zzmm & (~this.state.zzka);
    this.state.zzpe = this.state.zzmm ^ this.state.zzka;
    this.state.zzlu = this.state.zzpe ^ this.state.zzlu;
    this.state.zzpe = this.state.zznd & this.state.zzle;
    this.state.zzpe = this.state.zzne ^ this.state.zzpe;
    this.state.zznd = this.state.zznd & this.state.zzle;
    this.state.zznd = this.state.zzmd ^ this.state.zznd;
    this.state.zznd = this.state.zznd | this.state.zzjc;
    this.state.zznd = this.state.zzpe ^ this.state.zznd;
    this.state.zznd = this.state.zznd & (~this.state.zzjy);
    // zzpe = zzki & ~zzle, and zzki & ~zzpe then equals zzki & zzle. With the values above, zzpe =
    // 0010 and zzmd = 1000.
    this.state.zzpe = this.state.zzki & (~this.state.zzle);
    this.state.zzmd = this.state.zzki & (~this.state.zzpe);
    this.state.zzog = this.state.zzmd ^ this.state.zzog;
    this.state.zzoe = this.state.zzmd ^ this.state.zzoe;
    this.state.zzne = this.state.zzjc & (~this.state.zzoe);
    this.state.zzod = this.state.zzoe ^ this.state.zzod;
    // zzoe gets zzka | zzmd twice with different follow-ups; zzmn consumes the first result before
    // the second overwrites zzoe.
    this.state.zzoe = this.state.zzka | this.state.zzmd;
    this.state.zzoe = this.state.zzmm ^ this.state.zzoe;
    this.state.zzmn = this.state.zzoe ^ this.state.zzmn;
    this.state.zzoe = this.state.zzka | this.state.zzmd;
    this.state.zzoe = this.state.zzki ^ this.state.zzoe;
    this.state.zzoe = this.state.zzjc & (~this.state.zzoe);
    this.state.zzoe = this.state.zzog ^ this.state.zzoe;
    this.state.zzmd = this.state.zzka | this.state.zzmd;
    this.state.zzmd = this.state.zzob ^ this.state.zzmd;
    this.state.zzme = this.state.zzmd ^ this.state.zzme;
    this.state.zzob = this.state.zzpe & (~this.state.zzka);
    this.state.zzob = this.state.zzki ^ this.state.zzob;
    this.state.zzog = this.state.zzjc | this.state.zzob;
    this.state.zzog = this.state.zzki ^ this.state.zzog;
    this.state.zzob = this.state.zzjc & this.state.zzob;
    // zzpf is built twice: zzpe ^ zzka goes into zzlr first, then zzmm ^ (zzka | zzpe) replaces it
    // and feeds zzmm and zzob.
    this.state.zzpf = this.state.zzpe ^ this.state.zzka;
    this.state.zzlr = this.state.zzpf ^ this.state.zzlr;
    this.state.zzpf = this.state.zzka | this.state.zzpe;
    this.state.zzpf = this.state.zzmm ^ this.state.zzpf;
    // zzmm is ORed with zzjk, updated in the zzlj block, and held until the zzoe XOR before zzkr.
    this.state.zzmm = this.state.zzjc & this.state.zzpf;
    this.state.zzmm = this.state.zzjk | this.state.zzmm;
    this.state.zzob = this.state.zzpf ^ this.state.zzob;
    // zzmf takes its value from after the zzko update, widened by zzle and combined with zznj,
    // zzjc and zzlp, then joins zznd to update zziz.
    this.state.zzmf = this.state.zzle | this.state.zzmf;
    this.state.zzmf = this.state.zznj ^ this.state.zzmf;
    this.state.zzmf = this.state.zzmf & (~this.state.zzjc);
    this.state.zzmf = this.state.zzlp ^ this.state.zzmf;
    this.state.zznd = this.state.zzmf ^ this.state.zznd;
    this.state.zziz = this.state.zznd ^ this.state.zziz;
    // zzpe is reset to zzle | zzki and XORed into zzmr, zzpb and zzpd before zzjc masks it. Those
    // three must come first.
    this.state.zznd = this.state.zzka | this.state.zzle;
    this.state.zznd = this.state.zzpe ^ this.state.zznd;
    this.state.zzpe = this.state.zzle | this.state.zzki;
    this.state.zzmr = this.state.zzpe ^ this.state.zzmr;
    this.state.zzne = this.state.zzmr ^ this.state.zzne;
    this.state.zzpb = this.state.zzpe ^ this.state.zzpb;
    this.state.zzpd = this.state.zzpe ^ this.state.zzpd;
    this.state.zzpd = this.state.zzjc & (~this.state.zzpd);
    this.state.zzpd = this.state.zzmd ^ this.state.zzpd;
    this.state.zzpe = this.state.zzjc & (~this.state.zzpe);
    this.state.zzpe = this.state.zznd ^ this.state.zzpe;
    // zzls, zzjy and zzlq combine into zzmj, which updates zzjn. zzjn is next read when zzpe and
    // zzme are formed after zzkl.
    this.state.zzls = this.state.zzls & this.state.zzle;
    this.state.zzmj = this.state.zzls ^ this.state.zzmj;
    this.state.zzmj = this.state.zzjy | this.state.zzmj;
    this.state.zzmj = this.state.zzlq ^ this.state.zzmj;
    this.state.zzjn = this.state.zzmj ^ this.state.zzjn;
    // zzna ends with an XOR of zzjr. zzjr is reassigned a few lines below, so this read must stay
    // above that assignment.
    this.state.zzna = this.state.zzna & (~this.state.zzle);
    this.state.zzna = this.state.zzlx ^ this.state.zzna;
    this.state.zzna = this.state.zzna & (~this.state.zzjc);
    this.state.zzna = this.state.zzmb ^ this.state.zzna;
    this.state.zzna = this.state.zzna & (~this.state.zzjy);
    this.state.zzna = this.state.zznl ^ this.state.zzna;
    this.state.zzna = this.state.zzna ^ this.state.zzjr;
    // zznl = zzjj & zzkh seeds zzmb, zznw, zzmt and zzjr. They are combined in the zzmv chain that
    // updates zzks.
    this.state.zznl = this.state.zzjj & this.state.zzkh;
    this.state.zzmb = this.state.zzjj & (~this.state.zznl);
    this.state.zzmb = this.state.zzld & (~this.state.zzmb);
    this.state.zzmb = this.state.zzmo ^ this.state.zzmb;
    this.state.zzmb = this.state.zzjb & (~this.state.zzmb);
    this.state.zzmb = this.state.zzjz & (~this.state.zzmb);
    this.state.zznw = this.state.zznl ^ this.state.zznw;
    this.state.zznw = this.state.zzjb | this.state.zznw;
    this.state.zznw = this.state.zzkh ^ this.state.zznw;
    this.state.zzmt = this.state.zznw ^ this.state.zzmt;
    this.state.zzmt = this.state.zzjr & (~this.state.zzmt);
    // zzjr is overwritten with a zzld/zzjb term XORed with zzmc (zzkh ^ zzjj ^ zzld). The zzna
    // step and the zzmt mask above read the incoming zzjr.
    this.state.zzjr = this.state.zzld & (~this.state.zznl);
    this.state.zzjr = this.state.zzjb & (~this.state.zzjr);
    this.state.zzjr = this.state.zzmc ^ this.state.zzjr;
    this.state.zzmb = this.state.zzjr ^ this.state.zzmb;
    this.state.zzmv = this.state.zzmb ^ this.state.zzmv;
    this.state.zzks = this.state.zzmv ^ this.state.zzks;
    // zzmv, zznw, zzmr and zzlp split zzjg and zzks and are then crossed with zzkc and zzla. With
    // zzjg = 1100 and zzks = 1010: zzmv = 0100, zznw = 1000, zzmr = 1000 and zzlp = 0010.
    this.state.zzmv = this.state.zzjg & (~this.state.zzks);
    this.state.zzmb = this.state.zzkc & this.state.zzmv;
    this.state.zzjr = this.state.zzkc & (~this.state.zzmv);
    this.state.zzjr = this.state.zzjr & (~this.state.zzla);
    this.state.zzmc = this.state.zzkc & this.state.zzmv;
    // zzlv, holding zzkc & ~zzla from the start of the method, is XORed with zzkc & zzmv here.
    this.state.zzlv = this.state.zzmc ^ this.state.zzlv;
    this.state.zznw = this.state.zzjg & (~this.state.zzmv);
    this.state.zzmo = this.state.zzkc & (~this.state.zznw);
    this.state.zzlz = this.state.zznw ^ this.state.zzlz;
    this.state.zzlx = this.state.zzla | this.state.zznw;
    this.state.zzlx = this.state.zznw ^ this.state.zzlx;
    this.state.zzmj = this.state.zznw & (~this.state.zzla);
    this.state.zznw = this.state.zzkc & (~this.state.zznw);
    this.state.zzlq = this.state.zzkc & (~this.state.zzmv);
    this.state.zzmh = this.state.zzmv ^ this.state.zzmh;
    this.state.zzls = this.state.zzmh & (~this.state.zzla);
    // zznd = zzks ^ zzjg, which is 0110 with the values above.
    this.state.zznd = this.state.zzks ^ this.state.zzjg;
    this.state.zznw = this.state.zznd ^ this.state.zznw;
    this.state.zzmj = this.state.zznw ^ this.state.zzmj;
    this.state.zznw = this.state.zzkc & (~this.state.zznd);
    this.state.zzmd = this.state.zzkc & this.state.zzks;
    this.state.zzmd = this.state.zznd ^ this.state.zzmd;
    this.state.zzmd = this.state.zzmd ^ this.state.zzla;
    this.state.zzmr = this.state.zzks & this.state.zzjg;
    this.state.zzmf = this.state.zzkc & this.state.zzmr;
    this.state.zzmo = this.state.zzmr ^ this.state.zzmo;
    this.state.zzmo = this.state.zzmo & (~this.state.zzla);
    this.state.zzmo = this.state.zzmc ^ this.state.zzmo;
    this.state.zzmr = this.state.zzkc & this.state.zzmr;
    // zzmc is reused as zzjg | zzks, which is 1110 in the example, and joins zzmb, zzmf, zzmh and
    // zznj in turn.
    this.state.zzmc = this.state.zzjg | this.state.zzks;
    this.state.zzmb = this.state.zzmc ^ this.state.zzmb;
    this.state.zzmf = this.state.zzmc ^ this.state.zzmf;
    this.state.zzmf = this.state.zzla & (~this.state.zzmf);
    this.state.zzmf = this.state.zzmh ^ this.state.zzmf;
    this.state.zzmh = this.state.zzkc & (~this.state.zzmc);
    this.state.zzlp = this.state.zzks & (~this.state.zzjg);
    this.state.zznj = this.state.zzkc & this.state.zzlp;
    this.state.zznj = this.state.zznd ^ this.state.zznj;
    this.state.zzjr = this.state.zznj ^ this.state.zzjr;
    this.state.zznj = this.state.zzkc & this.state.zzlp;
    this.state.zznj = this.state.zzmc ^ this.state.zznj;
    this.state.zznj = this.state.zzla & (~this.state.zznj);
    // zzjg | zzlp equals zzjg | zzks, because zzlp holds the bits of zzks outside zzjg. The XORs
    // that follow therefore see the same 1110 as before.
    this.state.zzmc = this.state.zzjg | this.state.zzlp;
    this.state.zznw = this.state.zzmc ^ this.state.zznw;
    this.state.zzls = this.state.zznw ^ this.state.zzls;
    this.state.zzmh = this.state.zzmc ^ this.state.zzmh;
    this.state.zznw = this.state.zzmh & (~this.state.zzla);
    this.state.zznw = this.state.zzmb ^ this.state.zznw;
    this.state.zznj = this.state.zzmh ^ this.state.zznj;
    this.state.zzlq = this.state.zzmc ^ this.state.zzlq;
    this.state.zzlq = this.state.zzlq & (~this.state.zzla);
    this.state.zzlq = this.state.zzmr ^ this.state.zzlq;
    // zzlp becomes zzmv ^ (zzkc & ~zzlp) and is XORed into zznx, which has held zzla | zzjg since
    // the zzjg steps.
    this.state.zzlp = this.state.zzkc & (~this.state.zzlp);
    this.state.zzlp = this.state.zzmv ^ this.state.zzlp;
    this.state.zznx = this.state.zzlp ^ this.state.zznx;
    // zznl is rebuilt from zzld, zzln (zzkh | zzjj) and zzof, and joins zzmk and zzmt to update
    // zzkq. zzkq is then crossed with the zzky/zzje terms formed after zzje.
    this.state.zznl = this.state.zzld & (~this.state.zznl);
    this.state.zznl = this.state.zzln ^ this.state.zznl;
    this.state.zzof = this.state.zznl ^ this.state.zzof;
    this.state.zzmk = this.state.zzof ^ this.state.zzmk;
    this.state.zzmt = this.state.zzmk ^ this.state.zzmt;
    this.state.zzkq = this.state.zzmt ^ this.state.zzkq;
    // zzmt and zzmk both start as zzkq & zzly. zzmt is ORed with zzka, and zzmk is XORed with
    // zzmi.
    this.state.zzmt = this.state.zzkq & this.state.zzly;
    this.state.zzmt = this.state.zzka | this.state.zzmt;
    this.state.zzmk = this.state.zzkq & this.state.zzly;
    this.state.zzmk = this.state.zzmi ^ this.state.zzmk;
    this.state.zzof = this.state.zzkq & (~this.state.zzno);
    this.state.zzof = this.state.zzof & (~this.state.zzka);
    this.state.zznl = this.state.zzkq & this.state.zzje;
    this.state.zznl = this.state.zzky ^ this.state.zznl;
    this.state.zznl = this.state.zznl & (~this.state.zzka);
    this.state.zzln = this.state.zzkq & (~this.state.zzlt);
    this.state.zzln = this.state.zzje ^ this.state.zzln;
    // zzmv, and later a second zzmk, start from zzkq & zzoi, with zzoi still zzky ^ zzje.
    this.state.zzmv = this.state.zzkq & this.state.zzoi;
    this.state.zzmv = this.state.zzmv & (~this.state.zzka);
    this.state.zzmv = this.state.zzmk ^ this.state.zzmv;
    this.state.zzmv = this.state.zzmv | this.state.zzki;
    this.state.zzmk = this.state.zzkq & this.state.zzoi;
    this.state.zzmk = this.state.zzmi ^ this.state.zzmk;
    this.state.zzmk = this.state.zzka & (~this.state.zzmk);
    // zzlt still holds zzky & zzje here. With zzkq = 0110 and zzlt = 1000, zzkq & ~zzlt is 0110.
    this.state.zzlt = this.state.zzkq & (~this.state.zzlt);
    this.state.zzlt = this.state.zzly ^ this.state.zzlt;
    this.state.zzmr = this.state.zzkq & (~this.state.zzoi);
    this.state.zzmw = this.state.zzkq & (~this.state.zzmw);
    this.state.zzmw = this.state.zzje ^ this.state.zzmw;
    this.state.zzmw = this.state.zzka | this.state.zzmw;
    this.state.zzmw = this.state.zzky ^ this.state.zzmw;
    this.state.zzmw = this.state.zzmw & (~this.state.zzki);
    this.state.zzmc = this.state.zzkq & this.state.zzje;
    this.state.zzmc = this.state.zzno ^ this.state.zzmc;
    this.state.zzmh = this.state.zzka & (~this.state.zzmc);
    this.state.zzmc = this.state.zzka & this.state.zzmc;
    // zzmi is XORed with zzkq in place after the reads above, so later steps get zzmi ^ zzkq.
    this.state.zzmi = this.state.zzmi ^ this.state.zzkq;
    this.state.zzmc = this.state.zzmi ^ this.state.zzmc;
    this.state.zzmb = this.state.zzmi & (~this.state.zzka);
    this.state.zznd = this.state.zzka | this.state.zzmi;
    this.state.zznd = this.state.zzln ^ this.state.zznd;
    this.state.zzln = this.state.zzkq & this.state.zzno;
    this.state.zzpf = this.state.zzln & (~this.state.zzka);
    this.state.zzpf = this.state.zzmr ^ this.state.zzpf;
    this.state.zzpf = this.state.zzlg | this.state.zzpf;
    this.state.zzln = this.state.zzln & (~this.state.zzka);
    this.state.zzln = this.state.zzky ^ this.state.zzln;
    this.state.zzln = this.state.zzln & (~this.state.zzki);
    // zzno takes zzkq & zzno only after zzln, and through it zzpf, has used the same product. zzly
    // is replaced just after, once the zzkq & zzly products have been taken.
    this.state.zzno = this.state.zzkq & this.state.zzno;
    this.state.zzno = this.state.zzly ^ this.state.zzno;
    this.state.zzly = this.state.zzno & (~this.state.zzka);
    this.state.zzly = this.state.zzmi ^ this.state.zzly;
    this.state.zzln = this.state.zzly ^ this.state.zzln;
    this.state.zzmt = this.state.zzno ^ this.state.zzmt;
    this.state.zzmv = this.state.zzmt ^ this.state.zzmv;
    this.state.zzpf = this.state.zzmv ^ this.state.zzpf;
    // zzjt is updated with the combined zzmv, zzmt and zzpf terms. zzpf and zzmt then both get
    // zzkj & ~zzjt, and zzmv gets zzkj & zzjt.
    this.state.zzjt = this.state.zzpf ^ this.state.zzjt;
    this.state.zzpf = this.state.zzkj & (~this.state.zzjt);
    this.state.zzmv = this.state.zzkj & this.state.zzjt;
    this.state.zzmt = this.state.zzkj & (~this.state.zzjt);
    this.state.zzmk = this.state.zzno ^ this.state.zzmk;
    this.state.zzmk = this.state.zzki | this.state.zzmk;
    this.state.zzmk = this.state.zzmc ^ this.state.zzmk;
    this.state.zzmc = this.state.zzkq & this.state.zzky;
    this.state.zzmc = this.state.zzje ^ this.state.zzmc;
    this.state.zznf = this.state.zzmc ^ this.state.zznf;
    this.state.zzmw = this.state.zznf ^ this.state.zzmw;
    // zznf becomes zzoi ^ zzkq and feeds two chains: zzmh, which ends with an unmasked XOR of
    // zzld, and zznl, which updates zzjf.
    this.state.zznf = this.state.zzoi ^ this.state.zzkq;
    this.state.zzmh = this.state.zznf ^ this.state.zzmh;
    this.state.zzmh = this.state.zzmh & (~this.state.zzki);
    this.state.zzmh = this.state.zzof ^ this.state.zzmh;
    this.state.zzmh = this.state.zzmh | this.state.zzlg;
    this.state.zzmh = this.state.zzln ^ this.state.zzmh;
    this.state.zzmh = this.state.zzmh ^ this.state.zzld;
    this.state.zznl = this.state.zznf ^ this.state.zznl;
    this.state.zznl = this.state.zznl | this.state.zzki;
    this.state.zznl = this.state.zznd ^ this.state.zznl;
    this.state.zznl = this.state.zznl & (~this.state.zzlg);
    this.state.zznl = this.state.zzmk ^ this.state.zznl;
    this.state.zzjf = this.state.zznl ^ this.state.zzjf;
    // zznl restarts as zzoi ^ (zzkq & ~zzje) and, through zzmb, zzki, zzlt and zzlg, updates zzkt.
    this.state.zznl = this.state.zzkq & (~this.state.zzje);
    this.state.zznl = this.state.zzoi ^ this.state.zznl;
    this.state.zzmb = this.state.zznl ^ this.state.zzmb;
    this.state.zzmb = this.state.zzmb | this.state.zzki;
    this.state.zzmb = this.state.zzlt ^ this.state.zzmb;
    this.state.zzmb = this.state.zzmb | this.state.zzlg;
    this.state.zzmb = this.state.zzmw ^ this.state.zzmb;
    this.state.zzkt = this.state.zzmb ^ this.state.zzkt;
    // zznq is gated by zzkh and XORed with zzns to update zzku. zzku later masks the zzoo, zzll,
    // zzlt and zzmg terms after zzja.
    this.state.zznq = this.state.zzkh & (~this.state.zznq);
    this.state.zznq = this.state.zzns ^ this.state.zznq;
    this.state.zzku = this.state.zznq ^ this.state.zzku;
    // zzoh still holds its value from the zzkh block; it joins zzny to update zzkv.
    this.state.zzny = this.state.zzoh ^ this.state.zzny;
    this.state.zzkv = this.state.zzny ^ this.state.zzkv;
    this.state.zzny = this.state.zzkn ^ this.state.zzkv;
    this.state.zzoh = this.state.zzkf & this.state.zzny;
    this.state.zzoh = this.state.zzjb & this.state.zzoh;
    this.state.zzoh = this.state.zzml ^ this.state.zzoh;
    // zznq holds zzkf & zzny until zzmz is ready, then joins zzjb and zzoi in the chain that
    // updates zzja.
    this.state.zznq = this.state.zzkf & this.state.zzny;
    this.state.zzns = this.state.zzny ^ this.state.zzkf;
    this.state.zzll = this.state.zzns ^ this.state.zzll;
    this.state.zzns = this.state.zzjb & (~this.state.zzns);
    this.state.zzns = this.state.zzms ^ this.state.zzns;
    this.state.zzns = this.state.zzns & (~this.state.zzjx);
    this.state.zzns = this.state.zzkv ^ this.state.zzns;
    this.state.zzns = this.state.zzns & (~this.state.zzld);
    this.state.zznt = this.state.zzkv ^ this.state.zznt;
    this.state.zzmb = this.state.zzjb & (~this.state.zznt);
    this.state.zzmb = this.state.zzml ^ this.state.zzmb;
    this.state.zzmb = this.state.zzmb & (~this.state.zzjx);
    this.state.zznt = this.state.zzjb & this.state.zznt;
    this.state.zzml = this.state.zzkf & (~this.state.zzkv);
    this.state.zzmw = this.state.zzkn | this.state.zzkv;
    this.state.zzlt = this.state.zzkf & (~this.state.zzmw);
    this.state.zzlt = this.state.zzkv ^ this.state.zzlt;
    this.state.zzml = this.state.zzmw ^ this.state.zzml;
    this.state.zzml = this.state.zzjb & (~this.state.zzml);
    this.state.zzmw = this.state.zzkf & (~this.state.zzmw);
    this.state.zzmw = this.state.zzny ^ this.state.zzmw;
    this.state.zzmw = this.state.zzmw & (~this.state.zzjb);
    // zzkv & ~zznl equals zzkv & zzkn. With zzkv = 1100 and zzkn = 1010, zznl = 0100 and zzoi =
    // 1000.
    this.state.zznl = this.state.zzkv & (~this.state.zzkn);
    this.state.zzoi = this.state.zzkv & (~this.state.zznl);
    this.state.zzmk = this.state.zzkf & (~this.state.zznl);
    this.state.zzmk = this.state.zzkn ^ this.state.zzmk;
    this.state.zzmk = this.state.zzjb & (~this.state.zzmk);
    this.state.zzmk = this.state.zzlt ^ this.state.zzmk;
    this.state.zzmk = this.state.zzmk & (~this.state.zzjx);
    this.state.zzlt = this.state.zzkf & this.state.zznl;
    this.state.zzlt = this.state.zznl ^ this.state.zzlt;
    this.state.zznt = this.state.zzlt ^ this.state.zznt;
    this.state.zznt = this.state.zzjx | this.state.zznt;
    this.state.zzmz = this.state.zznl ^ this.state.zzmz;
    this.state.zzml = this.state.zzmz ^ this.state.zzml;
    this.state.zzml = this.state.zzml & (~this.state.zzjx);
    this.state.zzml = this.state.zzoh ^ this.state.zzml;
    this.state.zzml = this.state.zzml & (~this.state.zzld);
    this.state.zznl = this.state.zzkf & (~this.state.zznl);
    this.state.zznl = this.state.zzny ^ this.state.zznl;
    this.state.zzny = this.state.zzjb & (~this.state.zznl);
    this.state.zzny = this.state.zzms ^ this.state.zzny;
    this.state.zzny = this.state.zzjx & (~this.state.zzny);
    this.state.zznl = this.state.zzjb & this.state.zznl;
    this.state.zzms = this.state.zzkn & (~this.state.zzkv);
    this.state.zzoh = this.state.zzjb & this.state.zzms;
    this.state.zzoh = this.state.zzms ^ this.state.zzoh;
    this.state.zzoh = this.state.zzoh & (~this.state.zzjx);
    // zzms is zzkn & ~zzkv, so zzmz equals zzkv | zzkn. It feeds zzlt here and zzpb and zznq after
    // zzjs.
    this.state.zzmz = this.state.zzkv | this.state.zzms;
    this.state.zzlt = this.state.zzkf & this.state.zzmz;
    this.state.zzlt = this.state.zzms ^ this.state.zzlt;
    this.state.zzlt = this.state.zzlt & (~this.state.zzjb);
    this.state.zzlt = this.state.zzjx | this.state.zzlt;
    this.state.zzlt = this.state.zzll ^ this.state.zzlt;
    this.state.zzml = this.state.zzlt ^ this.state.zzml;
    // zzjs is updated and masks the terms prepared in the zzle block. Those results update zzkr,
    // zzjx, zzkp and zzkl.
    this.state.zzjs = this.state.zzml ^ this.state.zzjs;
    this.state.zzoe = this.state.zzoe & (~this.state.zzjs);
    this.state.zzoe = this.state.zzlu ^ this.state.zzoe;
    this.state.zzmm = this.state.zzoe ^ this.state.zzmm;
    this.state.zzkr = this.state.zzmm ^ this.state.zzkr;
    this.state.zzog = this.state.zzjs | this.state.zzog;
    this.state.zzog = this.state.zzob ^ this.state.zzog;
    this.state.zzmn = this.state.zzmn & (~this.state.zzjs);
    this.state.zzmn = this.state.zzne ^ this.state.zzmn;
    this.state.zzme = this.state.zzjs | this.state.zzme;
    this.state.zzme = this.state.zzlr ^ this.state.zzme;
    this.state.zzod = this.state.zzod & (~this.state.zzjs);
    this.state.zzod = this.state.zzpd ^ this.state.zzod;
    // zzod is ORed with zzjk before zzog is XORed in; zzjk also masks the zzpe and zzng chains.
    this.state.zzod = this.state.zzjk | this.state.zzod;
    this.state.zzod = this.state.zzog ^ this.state.zzod;
    this.state.zzjx = this.state.zzod ^ this.state.zzjx;
    this.state.zzpe = this.state.zzjs | this.state.zzpe;
    this.state.zzpe = this.state.zzpb ^ this.state.zzpe;
    this.state.zzpe = this.state.zzpe & (~this.state.zzjk);
    this.state.zzpe = this.state.zzme ^ this.state.zzpe;
    this.state.zzkp = this.state.zzpe ^ this.state.zzkp;
    this.state.zzng = this.state.zzjs | this.state.zzng;
    this.state.zzng = this.state.zzpc ^ this.state.zzng;
    this.state.zzng = this.state.zzng & (~this.state.zzjk);
    this.state.zzng = this.state.zzmn ^ this.state.zzng;
    this.state.zzkl = this.state.zzng ^ this.state.zzkl;
    // zzng, zzmn and zzpc all get zzjf & zzkl, and zzkl ^ zzpc gives zzkl & ~zzjf. With zzkl =
    // 1100 and zzjf = 1010, the product is 1000 and zzpc becomes 0100.
    this.state.zzng = this.state.zzjf & this.state.zzkl;
    this.state.zzmn = this.state.zzjf & this.state.zzkl;
    this.state.zzpc = this.state.zzjf & this.state.zzkl;
    this.state.zzpc = this.state.zzkl ^ this.state.zzpc;
    this.state.zzpe = this.state.zzjn | this.state.zzkl;
    // zzme becomes zzkl ^ zzjf ^ zzjn, using zzjn as updated in the zzle block.
    this.state.zzme = this.state.zzkl ^ this.state.zzjf;
    this.state.zzme = this.state.zzme ^ this.state.zzjn;
    // zzpb = zzkn ^ (zzkf & zzmz) finishes the zzmw, zznt, zznl, zzmk, zzny and zzns chains; zzns
    // then updates zzjo.
    this.state.zzpb = this.state.zzkf & this.state.zzmz;
    this.state.zzpb = this.state.zzkn ^ this.state.zzpb;
    this.state.zzmw = this.state.zzpb ^ this.state.zzmw;
    this.state.zznt = this.state.zzmw ^ this.state.zznt;
    this.state.zznl = this.state.zzpb ^ this.state.zznl;
    this.state.zzmk = this.state.zznl ^ this.state.zzmk;
    this.state.zzny = this.state.zznl ^ this.state.zzny;
    this.state.zzns = this.state.zzny ^ this.state.zzns;
    this.state.zzjo = this.state.zzns ^ this.state.zzjo;
    // zzjo masks the terms set aside after zzkm. Further gated by zzjw and zzke, they update zzkb,
    // zzkf, zzlb and zzkx.
    this.state.zzjm = this.state.zzjo & this.state.zzjm;
    this.state.zzjm = this.state.zzom ^ this.state.zzjm;
    this.state.zzjm = this.state.zzjw & (~this.state.zzjm);
    this.state.zzmx = this.state.zzmx | this.state.zzjo;
    this.state.zzmx = this.state.zzoy ^ this.state.zzmx;
    this.state.zzom = this.state.zzkm | this.state.zzjo;
    this.state.zzom = this.state.zzoy ^ this.state.zzom;
    this.state.zzom = this.state.zzjw & (~this.state.zzom);
    this.state.zzom = this.state.zzmx ^ this.state.zzom;
    this.state.zzom = this.state.zzke & this.state.zzom;
    // zzmy is read here as zzjo & ~zzmy and again as zzjo & zzmy before it is overwritten, so both
    // halves come from the same value.
    this.state.zzmx = this.state.zzjo & (~this.state.zzmy);
    this.state.zzmx = this.state.zzov ^ this.state.zzmx;
    this.state.zzop = this.state.zzmx ^ this.state.zzop;
    this.state.zzop = this.state.zzke & this.state.zzop;
    // zzlo splits the same way: zzjo & ~zzlo goes into zzmx, and zzjo & zzlo stays in zzlo.
    this.state.zzmx = this.state.zzjo & (~this.state.zzlo);
    this.state.zzmx = this.state.zznh ^ this.state.zzmx;
    this.state.zzlo = this.state.zzjo & this.state.zzlo;
    this.state.zzlo = this.state.zzli ^ this.state.zzlo;
    this.state.zzlo = this.state.zzjw & this.state.zzlo;
    this.state.zzlo = this.state.zzmx ^ this.state.zzlo;
    this.state.zzmy = this.state.zzjo & this.state.zzmy;
    this.state.zzmy = this.state.zzos ^ this.state.zzmy;
    this.state.zzow = this.state.zzmy ^ this.state.zzow;
    this.state.zzop = this.state.zzow ^ this.state.zzop;
    // zzkb is updated and crossed with zzjt, zzkj and zzkr. zzow and zzmy both start as zzkj &
    // ~(zzkb | zzjt), and zzos and zzmx as zzkj & ~zzkb.
    this.state.zzkb = this.state.zzop ^ this.state.zzkb;
    this.state.zzop = this.state.zzkb | this.state.zzjt;
    this.state.zzow = this.state.zzkj & (~this.state.zzop);
    this.state.zzmy = this.state.zzkj & (~this.state.zzop);
    this.state.zzmy = this.state.zzjt ^ this.state.zzmy;
    this.state.zzos = this.state.zzkj & (~this.state.zzkb);
    this.state.zzmx = this.state.zzkj & (~this.state.zzkb);
    this.state.zznh = this.state.zzkb & (~this.state.zzkr);
    this.state.zzov = this.state.zzkj & this.state.zzkb;
    this.state.zzns = this.state.zzkb & this.state.zzjt;
    this.state.zzpf = this.state.zzns ^ this.state.zzpf;
    // zzkb ^ (zzkj & ~zzkb) equals zzkb | zzkj. With zzkb = 1100 and zzkj = 0110, it is 1110, and
    // zzny keeps its bits outside zzkr.
    this.state.zzns = this.state.zzkj & (~this.state.zzkb);
    this.state.zzns = this.state.zzkb ^ this.state.zzns;
    this.state.zzny = this.state.zzns & (~this.state.zzkr);
    // zzpb and zzop read zznl = zzjt & ~zzkb before zznl is narrowed on the lines after.
    this.state.zznl = this.state.zzjt & (~this.state.zzkb);
    this.state.zzpb = this.state.zzkj & (~this.state.zznl);
    this.state.zzpb = this.state.zzop ^ this.state.zzpb;
    this.state.zzop = this.state.zznl ^ this.state.zzkj;
    this.state.zznl = this.state.zzjt & (~this.state.zznl);
    this.state.zznl = this.state.zzkj & (~this.state.zznl);
    this.state.zzmw = this.state.zzkb ^ this.state.zzjt;
    this.state.zzmv = this.state.zzmw ^ this.state.zzmv;
    this.state.zznl = this.state.zzmw ^ this.state.zznl;
    this.state.zzmw = this.state.zzkj & (~this.state.zzmw);
    this.state.zzmw = this.state.zzjt ^ this.state.zzmw;
    // zzod = zzkb & ~zzjt feeds zzog, zzpd and a narrowed zzod. zzjt | zzod equals zzjt | zzkb.
    this.state.zzod = this.state.zzkb & (~this.state.zzjt);
    this.state.zzog = this.state.zzkj & this.state.zzod;
    this.state.zzog = this.state.zzkb ^ this.state.zzog;
    this.state.zzpd = this.state.zzjt | this.state.zzod;
    this.state.zzow = this.state.zzpd ^ this.state.zzow;
    this.state.zzod = this.state.zzkj & this.state.zzod;
    this.state.zzod = this.state.zzjt ^ this.state.zzod;
    this.state.zzmt = this.state.zzkb ^ this.state.zzmt;
    // zzoy, zzoq and zzor are masked by zzjo and combined with terms kept since the zzkm block.
    // zzox takes zzlo and updates zzkf, and zzor flows through zzjm and zzom into zzlb.
    this.state.zzoy = this.state.zzjo & (~this.state.zzoy);
    this.state.zzox = this.state.zzoy ^ this.state.zzox;
    this.state.zzox = this.state.zzke & (~this.state.zzox);
    this.state.zzox = this.state.zzlo ^ this.state.zzox;
    this.state.zzkf = this.state.zzox ^ this.state.zzkf;
    this.state.zzoq = this.state.zzjo & (~this.state.zzoq);
    this.state.zzoq = this.state.zzpa ^ this.state.zzoq;
    this.state.zzou = this.state.zzoq ^ this.state.zzou;
    this.state.zzor = this.state.zzjo & (~this.state.zzor);
    this.state.zzor = this.state.zzoz ^ this.state.zzor;
    this.state.zzjm = this.state.zzor ^ this.state.zzjm;
    this.state.zzom = this.state.zzjm ^ this.state.zzom;
    this.state.zzlb = this.state.zzom ^ this.state.zzlb;
    this.state.zzom = this.state.zzlb & (~this.state.zziz);
    this.state.zzmu = this.state.zzjo & this.state.zzmu;
    this.state.zzmu = this.state.zzot ^ this.state.zzmu;
    this.state.zznb = this.state.zzmu ^ this.state.zznb;
    this.state.zznb = this.state.zzke & (~this.state.zznb);
    this.state.zznb = this.state.zzou ^ this.state.zznb;
    this.state.zzkx = this.state.zznb ^ this.state.zzkx;
    // zznq takes in zzmz, zzjb and zzoi (now zzkv & zzkn) and, through zzoh, zzld and zzmk,
    // updates zzja.
    this.state.zznq = this.state.zzmz ^ this.state.zznq;
    this.state.zznq = this.state.zzjb & this.state.zznq;
    this.state.zznq = this.state.zzoi ^ this.state.zznq;
    this.state.zzoh = this.state.zznq ^ this.state.zzoh;
    this.state.zzoh = this.state.zzld | this.state.zzoh;
    this.state.zzoh = this.state.zzmk ^ this.state.zzoh;
    this.state.zzja = this.state.zzoh ^ this.state.zzja;
    // zzoh is reused for zzlc & ~zzja. zzmk, zznq, zzpa and zzoy read it before it is overwritten
    // with zzox & ~zzkm.
    this.state.zzoh = this.state.zzlc & (~this.state.zzja);
    this.state.zzmk = this.state.zzoh ^ this.state.zzkm;
    this.state.zznq = this.state.zzoh & (~this.state.zzkm);
    // zznb = zzji ^ zzja and zznp = zzji & zzja are the base terms for the zzjq/zzjy group. With
    // zzji = 1100 and zzja = 1010, zznb = 0110 and zznp = 1000.
    this.state.zznb = this.state.zzji ^ this.state.zzja;
    this.state.zzou = this.state.zzjq | this.state.zznb;
    this.state.zznv = this.state.zznb ^ this.state.zznv;
    this.state.zznv = this.state.zzjy & this.state.zznv;
    // zznb ^ (zznb & ~zzjq) equals zznb & zzjq; zzmu keeps it for the zzmq and zzjy terms.
    this.state.zzmu = this.state.zznb & (~this.state.zzjq);
    this.state.zzmu = this.state.zznb ^ this.state.zzmu;
    this.state.zzmq = this.state.zzmu ^ this.state.zzmq;
    this.state.zzmq = this.state.zzlk & (~this.state.zzmq);
    this.state.zzmu = this.state.zzmu & this.state.zzjy;
    this.state.zzot = this.state.zznb ^ this.state.zzjq;
    // zznp still holds zzkm | zzlc from the zzkm block when it is XORed with zzja into zzmg. It is
    // reassigned to zzji & zzja right after.
    this.state.zznp = this.state.zzja ^ this.state.zznp;
    this.state.zzmg = this.state.zznp ^ this.state.zzmg;
    this.state.zznp = this.state.zzji & this.state.zzja;
    this.state.zzmu = this.state.zznp ^ this.state.zzmu;
    this.state.zzmu = this.state.zzlk & this.state.zzmu;
    this.state.zzjm = this.state.zznp ^ this.state.zzjq;
    this.state.zzjm = this.state.zzjy | this.state.zzjm;
    this.state.zznr = this.state.zznp ^ this.state.zznr;
    this.state.zzor = this.state.zznr & (~this.state.zzjy);
    this.state.zzor = this.state.zzor & this.state.zzlk;
    this.state.zznr = this.state.zzjy & (~this.state.zznr);
    this.state.zzoz = this.state.zzja & (~this.state.zznp);
    this.state.zzoq = this.state.zznp & (~this.state.zzjq);
    this.state.zzoq = this.state.zzji ^ this.state.zzoq;
    this.state.zzpa = this.state.zzkm | this.state.zzja;
    this.state.zzpa = this.state.zzoh ^ this.state.zzpa;
    this.state.zzpa = this.state.zzlk & (~this.state.zzpa);
    // zzox = zzja | zzlc seeds zzlo, zzoy, zznq, zzoh and zzpd. zzox & ~zzlc equals zzja & ~zzlc,
    // the value zzmm gets a few lines later.
    this.state.zzox = this.state.zzja | this.state.zzlc;
    this.state.zzlo = this.state.zzkm | this.state.zzox;
    this.state.zzlo = this.state.zzlc ^ this.state.zzlo;
    this.state.zzoy = this.state.zzox & (~this.state.zzkm);
    this.state.zzoy = this.state.zzoh ^ this.state.zzoy;
    this.state.zznq = this.state.zzox ^ this.state.zznq;
    this.state.zzoh = this.state.zzox & (~this.state.zzkm);
    this.state.zzpd = this.state.zzox & (~this.state.zzlc);
    this.state.zzlr = this.state.zzlk | this.state.zzpd;
    this.state.zzne = this.state.zzkm | this.state.zzpd;
    this.state.zzne = this.state.zzlk & (~this.state.zzne);
    this.state.zzob = this.state.zzja & (~this.state.zzkm);
    this.state.zzne = this.state.zzob ^ this.state.zzne;
    this.state.zzmm = this.state.zzja & (~this.state.zzlc);
    this.state.zzoe = this.state.zzmm & (~this.state.zzkm);
    this.state.zzoe = this.state.zzpd ^ this.state.zzoe;
    this.state.zzlu = this.state.zzlk | this.state.zzoe;
    this.state.zzoo = this.state.zzoe ^ this.state.zzoo;
    this.state.zzoo = this.state.zzoo & (~this.state.zzku);
    // zzoe is set again to zzmm & ~zzkm, after zzlu and zzoo have used the version extended by
    // zzpd.
    this.state.zzoe = this.state.zzmm & (~this.state.zzkm);
    this.state.zzml = this.state.zzjq | this.state.zzja;
    this.state.zzlt = this.state.zzkm | this.state.zzja;
    this.state.zzll = this.state.zzlt & (~this.state.zzlk);
    this.state.zzll = this.state.zzob ^ this.state.zzll;
    this.state.zzll = this.state.zzku | this.state.zzll;
    this.state.zzlt = this.state.zzlk | this.state.zzlt;
    this.state.zzlt = this.state.zznq ^ this.state.zzlt;
    this.state.zzlt = this.state.zzku | this.state.zzlt;
    this.state.zzlt = this.state.zzmg ^ this.state.zzlt;
    // zzmg = zzja & ~zzji feeds zzou, which is then gated by zzjy, zzlk, zznq and zzkg.
    this.state.zzmg = this.state.zzja & (~this.state.zzji);
    this.state.zzou = this.state.zzmg ^ this.state.zzou;
    this.state.zzou = this.state.zzjy & (~this.state.zzou);
    this.state.zznq = this.state.zzja & (~this.state.zzjq);
    this.state.zznq = this.state.zzmg ^ this.state.zznq;
    this.state.zznq = this.state.zznq & this.state.zzjy;
    this.state.zznq = this.state.zznp ^ this.state.zznq;
    this.state.zzmu = this.state.zznq ^ this.state.zzmu;
    // zzmu and zzou both end masked against zzkg, keeping the bits of zzkg where the term is
    // clear.
    this.state.zzmu = this.state.zzkg & (~this.state.zzmu);
    this.state.zzmg = this.state.zzja & (~this.state.zzkm);
    this.state.zzmg = this.state.zzpd ^ this.state.zzmg;
    this.state.zzmg = this.state.zzlk | this.state.zzmg;
    this.state.zzmg = this.state.zzlo ^ this.state.zzmg;
    this.state.zzmg = this.state.zzmg & (~this.state.zzku);
    // zzlo and zzpd both get zzjq | zzja. zzpd then becomes zznb ^ (zzjq | zzja) and feeds zzou
    // and zzjm, and zzjm ends with an unmasked XOR of zzlk.
    this.state.zzlo = this.state.zzjq | this.state.zzja;
    this.state.zzpd = this.state.zzjq | this.state.zzja;
    this.state.zzpd = this.state.zznb ^ this.state.zzpd;
    this.state.zzou = this.state.zzpd ^ this.state.zzou;
    this.state.zzou = this.state.zzou & (~this.state.zzlk);
    this.state.zzou = this.state.zznq ^ this.state.zzou;
    this.state.zzou = this.state.zzkg & (~this.state.zzou);
    this.state.zzjm = this.state.zzpd ^ this.state.zzjm;
    this.state.zzjm = this.state.zzjm ^ this.state.zzlk;
    this.state.zzpd = this.state.zzja & (~this.state.zzjq);
    // zznq = zzji | zzja feeds zzml, and zznp = zznq & ~zzja equals zzji & ~zzja. With zzji = 1100
    // and zzja = 1010, that is 0100.
    this.state.zznq = this.state.zzji | this.state.zzja;
    this.state.zzml = this.state.zznq ^ this.state.zzml;
    this.state.zzml = this.state.zzml & (~this.state.zzjy);
    this.state.zzml = this.state.zznp ^ this.state.zzml;
    this.state.zzml = this.state.zzlk & (~this.state.zzml);
    this.state.zznp = this.state.zznq & (~this.state.zzja);
  }

  /**
   * The AccessMarker must be supplied but is not stored; only the state reference reaches the
   * private constructor.
   */
  public StateMixer(zzbz state, AccessMarker marker) {
    this(state);
  }
}
