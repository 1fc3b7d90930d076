/*
 * Updates a shared zzbz object through one long, fixed sequence of bitwise AND, OR, XOR and
 * AND-NOT assignments between its fields. BitslicedCipher wraps that object: the private
 * constructor stores the reference, and each call to transform rewrites many of its fields in
 * place, so a result depends on the values left by earlier calls. The steps use no shifts or
 * arithmetic, so each bit of a result is computed only from the same bit position of its inputs,
 * and each bit column works as an independent lane. Fields also serve as scratch slots that are
 * overwritten and read again later, so the statement order is part of the result.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzbz;

/**
 * Holds one zzbz reference and nothing else, so two instances built on the same zzbz share and
 * change the same field values.
 */
public final class BitslicedCipher implements BlockTransform {
  /**
   * Stored by reference, not copied, so any other holder of this zzbz object sees each update
   * transform makes, and transform sees changes they make between calls.
   */
  private final zzbz state;

  /**
   * Keeps the argument as given, with no null check; a null here would surface as a
   * NullPointerException at the first field read in transform.
   */
  private BitslicedCipher(zzbz state) {
    this.state = state;
  }

  // Mixes the fields of the state in place with fixed bitwise steps; the buffers are not read or written.
  @Override
  public final void transform(byte[] in, byte[] out) {
    // The next statement reads the zzpf written here, not the old one, so zzkd becomes old zzkd ^
    // zzkv ^ old zzpf; swapping the two lines would change zzkd.
    state.zzpf = state.zzkv ^ state.zzpf;
    state.zzkd = state.zzpf ^ state.zzkd;

    // These four statements split zzkd by zzkt: zzpf and zzlo both get zzkd & zzkt, and zzmw and
    // zzoa both get zzkd & ~zzkt. With zzkd = 0b1100 and zzkt = 0b1010 the pairs hold 0b1000 and
    // 0b0100, which are disjoint and OR back to zzkd. The duplicates diverge later because each
    // copy gets its own updates.
    state.zzpf = state.zzkd & state.zzkt;
    state.zzlo = state.zzkd & state.zzkt;
    state.zzmw = state.zzkd & ~state.zzkt;
    state.zzoa = state.zzkd & ~state.zzkt;

    // zzng is a temporary here: the next step consumes it, it is then folded into zzop, and it is
    // rewritten twice after that, so each read depends on which of these steps has already run.
    state.zzng = state.zzmr & state.zznk;

    state.zzmz = state.zzng & state.zzod;

    // Builds zzmz in five steps before it is folded into zzjz: XOR with zzmx, clear the bits set
    // in zzji, XOR with zznl, OR in zzlk, XOR with zzkv. zzmx, zznl and zzkv are read here before
    // the statements just below overwrite them, so moving this chain lower would change zzjz.
    state.zzmz = state.zzmx ^ state.zzmz;
    state.zzmz = state.zzmz & ~state.zzji;
    state.zzmz = state.zznl ^ state.zzmz;
    state.zzmz = state.zzlk | state.zzmz;
    state.zzmz = state.zzkv ^ state.zzmz;

    state.zzjz = state.zzmz ^ state.zzjz;

    // From here zzjd and the new zzjz are combined into the two-input forms used later: zzmz holds
    // both, zzkv exactly one, zzmx either, zznu only zzjz, zzmb only zzjd. With zzjz = 0b1100 and
    // zzjd = 0b1010 these are 0b1000, 0b0110, 0b1110, 0b0100 and 0b0010.
    state.zzmz = state.zzjz & state.zzjd;

    state.zzkv = state.zzjz ^ state.zzjd;

    state.zznl = state.zzkh | state.zzkv;

    state.zzmx = state.zzjd | state.zzjz;

    state.zznu = state.zzjz & ~state.zzjd;

    // zzjd | (zzjz & ~zzjd) equals zzjd | zzjz, so zzom starts equal to zzmx; with the example
    // values above both are 0b1110.
    state.zzom = state.zzjd | state.zznu;

    state.zzmb = state.zzjd & ~state.zzjz;

    state.zzpe = state.zzkh | state.zzmb;

    // zzjd & ~(zzjd & ~zzjz) reduces to zzjd & zzjz, so zzlf starts equal to zzmz (0b1000 in the
    // example), and zznv becomes zzkh | (zzjd & zzjz).
    state.zzlf = state.zzjd & ~state.zzmb;

    state.zznv = state.zzkh | state.zzlf;

    // Each of these three XORs takes in the result of the one before, so zznb ends up as old zznb
    // ^ old zzor ^ old zzop ^ zzng.
    state.zzop = state.zzng ^ state.zzop;
    state.zzor = state.zzop ^ state.zzor;
    state.zznb = state.zzor ^ state.zznb;

    state.zzng = state.zzng & ~state.zzmk;

    state.zzng = state.zzjk ^ state.zzng;

    state.zzjk = state.zzod & ~state.zzng;

    state.zzjk = state.zzpa ^ state.zzjk;

    state.zzms = state.zzjk ^ state.zzms;

    state.zzll = state.zzms ^ state.zzll;

    state.zzjl = state.zzll ^ state.zzjl;

    state.zzou = state.zzng ^ state.zzou;
    state.zzou = state.zzlk | state.zzou;
    state.zzou = state.zznb ^ state.zzou;

    state.zzkn = state.zzou ^ state.zzkn;

    // zzou and zznb both get zzoe & zzkn, and zzng and zzll both get zzoe & ~zzkn; each copy is
    // later updated differently, which keeps the duplicates apart.
    state.zzou = state.zzoe & state.zzkn;
    state.zznb = state.zzoe & state.zzkn;
    state.zzng = state.zzoe & ~state.zzkn;
    state.zzll = state.zzoe & ~state.zzkn;

    state.zzow = state.zzlu ^ state.zzow;

    state.zzka = state.zzow ^ state.zzka;

    // OR followed by XOR with the same zzkr leaves zzjf & ~zzkr, because the zzkr bits are first
    // forced on and then toggled off. With zzjf = 0b1100 and zzkr = 0b1010 the steps give 0b1110,
    // then 0b0100.
    state.zzjf = state.zzjf | state.zzkr;
    state.zzjf = state.zzkr ^ state.zzjf;

    state.zzmj = state.zzjf ^ state.zzmj;

    state.zzov = state.zzmj ^ state.zzov;

    // Reads zzkj before a later statement overwrites it from zzof; each read of zzkj after that
    // write sees the new value instead.
    state.zzov = state.zzov & ~state.zzkj;

    state.zzov = state.zzka ^ state.zzov;

    state.zzjw = state.zzov ^ state.zzjw;

    state.zzov = state.zzjw & state.zznj;

    state.zzov = state.zzke ^ state.zzov;

    // zzli ^ (zzjw & zzli) keeps the zzli bits where zzjw is clear, that is zzli & ~zzjw; for zzli
    // = 0b1010 and zzjw = 0b1100 that is 0b0010. The zzne steps a little lower apply the same
    // pattern.
    state.zzka = state.zzjw & state.zzli;

    state.zzka = state.zzli ^ state.zzka;

    state.zzka = state.zzka & ~state.zzjg;

    // zzmy is read here and several more times before its first assignment in this method, so all
    // those reads see the value it held before the call.
    state.zzka = state.zzmy ^ state.zzka;

    state.zzka = state.zzjo | state.zzka;

    state.zzmj = state.zzjw & state.zzmy;

    state.zzmj = state.zzph ^ state.zzmj;

    state.zzow = state.zzjw & state.zzne;

    state.zzow = state.zzne ^ state.zzow;

    state.zzow = state.zzow ^ state.zzjg;

    state.zzka = state.zzow ^ state.zzka;

    // zzow is a scratch slot in this section and is rebuilt several times; each read takes the
    // latest write. zzjw & ~zzmy is recomputed further down instead of being kept, because zzow no
    // longer holds it by then.
    state.zzow = state.zzjw & ~state.zzmy;

    state.zzow = state.zzlt ^ state.zzow;

    state.zzow = state.zzow ^ state.zzjg;

    state.zzoi = state.zzow ^ state.zzoi;

    state.zzow = state.zzjw & ~state.zzke;

    state.zzow = state.zzmy ^ state.zzow;

    state.zzlu = state.zzjw & ~state.zzli;

    state.zzlu = state.zzph ^ state.zzlu;

    state.zzms = state.zzjw & ~state.zzlt;

    state.zzms = state.zzkb ^ state.zzms;

    state.zzms = state.zzjg & state.zzms;

    state.zzms = state.zznj ^ state.zzms;

    state.zzog = state.zzms ^ state.zzog;

    state.zzog = state.zzog | state.zzkm;

    state.zzms = state.zzjw & state.zzli;

    state.zzms = state.zzlt ^ state.zzms;

    state.zzms = state.zzms & ~state.zzjg;

    state.zzms = state.zzmj ^ state.zzms;

    state.zzmc = state.zzms ^ state.zzmc;

    state.zzmc = state.zzmc & ~state.zzkm;

    state.zzmc = state.zzoi ^ state.zzmc;

    // zznr is written once here and then used as a selector for the masks that follow, mostly
    // combined with zzld and zznd; zzld is only read in transform and never assigned.
    state.zznr = state.zzmc ^ state.zznr;

    state.zzmc = state.zzld & ~state.zznr;

    state.zzoi = state.zznd & ~state.zznr;

    // Both statements compute the same zzld & zzoi; two copies are needed because zzmj is later
    // XORed with zzjk and zzms with zzmv, so they end up different.
    state.zzms = state.zzld & state.zzoi;
    state.zzmj = state.zzld & state.zzoi;

    state.zzlt = state.zzjr & ~state.zznr;

    state.zznj = state.zznr & ~state.zznd;

    state.zznp = state.zznj ^ state.zznp;

    state.zznj = state.zzld & state.zznj;

    state.zznj = state.zznd ^ state.zznj;

    state.zzkb = state.zznr & state.zzjt;

    // zzjk = zznr ^ zznd serves as a base for zzpa, zzor, zzop, zznn and zzlv before it is
    // replaced by zznr & zzjr; the reads that need the XOR value must stay above that replacement.
    state.zzjk = state.zznr ^ state.zznd;

    state.zzpa = state.zzjk ^ state.zzld;

    state.zzor = state.zzld & state.zzjk;

    state.zzor = state.zznr ^ state.zzor;

    state.zzmj = state.zzjk ^ state.zzmj;

    state.zzop = state.zzld & state.zzjk;

    state.zzop = state.zzjk ^ state.zzop;

    state.zznn = state.zzld & ~state.zzjk;

    state.zznm = state.zzld & state.zznr;

    state.zznm = state.zzoi ^ state.zznm;

    state.zzoi = state.zzld & state.zznr;

    state.zzoi = state.zzjk ^ state.zzoi;

    // zzmv = zznd | zznr, so zzmv & ~zznd reduces to zznr & ~zznd, and the step after it keeps the
    // zzld bits outside that. With zznd = 0b1100 and zznr = 0b1010: zzmv is 0b1110 and the first
    // zzlv is 0b0010.
    state.zzmv = state.zznd | state.zznr;

    state.zznn = state.zzmv ^ state.zznn;

    state.zzms = state.zzmv ^ state.zzms;

    state.zzlv = state.zzmv & ~state.zznd;

    state.zzlv = state.zzld & ~state.zzlv;

    state.zzlv = state.zzjk ^ state.zzlv;

    state.zzjk = state.zznr & state.zzjr;

    state.zzmp = state.zzld & state.zznr;

    // zzln holds zznr & zznd; zzmq and zzjy both start as zzld & zzln, and only zzjy is then XORed
    // with zznr.
    state.zzln = state.zznr & state.zznd;

    state.zzmi = state.zzld & ~state.zzln;

    state.zzmi = state.zzln ^ state.zzmi;

    state.zznx = state.zznd & ~state.zzln;

    state.zzmc = state.zznx ^ state.zzmc;

    state.zzmq = state.zzld & state.zzln;

    state.zzjy = state.zzld & state.zzln;

    state.zzjy = state.zznr ^ state.zzjy;

    state.zzlx = state.zzjw & ~state.zzne;

    state.zzlx = state.zzmy ^ state.zzlx;

    // zzph becomes zzph ^ zzjw, and the statements below read this new value both ORed with zzjg
    // and masked by it, feeding zzlq, zzov and zzph itself.
    state.zzph = state.zzph ^ state.zzjw;

    state.zzlq = state.zzph | state.zzjg;

    state.zzlq = state.zzov ^ state.zzlq;

    state.zzov = state.zzph | state.zzjg;

    state.zzov = state.zzlx ^ state.zzov;

    state.zzov = state.zzjo | state.zzov;

    state.zzph = state.zzph & ~state.zzjg;

    state.zzph = state.zzlu ^ state.zzph;

    state.zzph = state.zzjo | state.zzph;

    state.zzph = state.zzlq ^ state.zzph;

    state.zzlq = state.zzjw & ~state.zzmy;

    state.zzlq = state.zzne ^ state.zzlq;

    state.zzlq = state.zzlq & ~state.zzjg;

    state.zzlq = state.zzow ^ state.zzlq;

    state.zzov = state.zzlq ^ state.zzov;

    state.zzov = state.zzov & ~state.zzkm;

    state.zzov = state.zzph ^ state.zzov;

    state.zzlb = state.zzov ^ state.zzlb;

    // zzlb was updated in the statement just above, so zzov and zzph here combine the new zzlb
    // with zzkd and zzkt; zzkt is never assigned in transform.
    state.zzov = state.zzlb | state.zzkd;

    state.zzph = state.zzlb & ~state.zzkt;

    state.zzlq = state.zzjw & ~state.zzmy;

    state.zzlq = state.zzlq & ~state.zzjg;

    state.zzlq = state.zzlu ^ state.zzlq;

    state.zzok = state.zzlq ^ state.zzok;

    state.zzog = state.zzok ^ state.zzog;

    // zzkx, updated here, becomes the next selector: the statements down to the zzmb update each
    // mask one of the zzjd/zzjz combinations built near the top with zzkx, often together with
    // zzkh.
    state.zzkx = state.zzog ^ state.zzkx;

    state.zzog = state.zzkx | state.zzjz;

    state.zzog = state.zzom ^ state.zzog;

    state.zzok = state.zzkh & ~state.zzog;

    state.zzog = state.zzog & ~state.zzkh;

    state.zzlq = state.zznu & ~state.zzkx;

    state.zzlq = state.zzmz ^ state.zzlq;

    state.zzlq = state.zzlq & ~state.zzkh;

    state.zzlq = state.zzkx ^ state.zzlq;

    state.zzlu = state.zzkx | state.zzmx;

    state.zzlu = state.zzlf ^ state.zzlu;

    state.zzlu = state.zzkh & state.zzlu;

    // zzjd ^ (zzjd & ~zzkx) leaves zzjd & zzkx; for zzjd = 0b1010 and zzkx = 0b0110 the steps give
    // 0b1000, then 0b0010. The pair below recomputes zzjd & ~zzkx because zzow was overwritten in
    // between.
    state.zzow = state.zzjd & ~state.zzkx;

    state.zzow = state.zzjd ^ state.zzow;

    state.zznl = state.zzow ^ state.zznl;

    state.zzow = state.zzjd & ~state.zzkx;

    state.zzow = state.zzkv ^ state.zzow;

    state.zznv = state.zzow ^ state.zznv;

    state.zzlu = state.zzow ^ state.zzlu;

    state.zzow = state.zzkx | state.zzkv;

    state.zzow = state.zzmx ^ state.zzow;

    state.zzow = state.zzow & ~state.zzkh;

    state.zzne = state.zzkx | state.zzlf;

    state.zzne = state.zzkv ^ state.zzne;

    state.zzlx = state.zzkx | state.zznu;

    state.zzlx = state.zzkv ^ state.zzlx;

    state.zzly = state.zznu & ~state.zzkx;

    state.zzly = state.zzjz ^ state.zzly;

    state.zzly = state.zzly & state.zzkh;

    state.zzpg = state.zzom & ~state.zzkx;

    state.zzpg = state.zzmz ^ state.zzpg;

    state.zzpg = state.zzpg & ~state.zzkh;

    // zzlf still holds zzjd & zzjz from near the top, so this OR and the XOR with zzjz that
    // follows leave (zzkx | (zzjd & zzjz)) ^ zzjz.
    state.zzlf = state.zzkx | state.zzlf;

    state.zzlf = state.zzjz ^ state.zzlf;

    state.zzok = state.zzlf ^ state.zzok;

    state.zzlf = state.zzlf & ~state.zzkh;

    state.zzlf = state.zzkx ^ state.zzlf;

    state.zzmz = state.zzkx | state.zznu;

    state.zzmz = state.zzjz ^ state.zzmz;

    state.zznh = state.zzkh & state.zzmz;

    state.zzmz = state.zzkh | state.zzmz;

    state.zzmz = state.zzne ^ state.zzmz;

    state.zzmx = state.zzkx | state.zzmx;

    state.zzmx = state.zznu ^ state.zzmx;

    state.zzow = state.zzmx ^ state.zzow;

    state.zznh = state.zzmx ^ state.zznh;

    // zznu is narrowed to zznu & ~zzkx only after the zzlq, zzlx, zzly, zzmz and zzmx steps have
    // read its earlier value; the zzpg and zzpe XORs that follow take the narrowed form.
    state.zznu = state.zznu & ~state.zzkx;

    state.zzpg = state.zznu ^ state.zzpg;

    state.zzpe = state.zznu ^ state.zzpe;

    // zzkv, last set to zzjz ^ zzjd, is narrowed by zzkx, XORed with zzom, masked by zzkh and
    // XORed with zzmb; zzmb is narrowed by zzkx only afterward, so this result uses the unnarrowed
    // zzmb.
    state.zzkv = state.zzkv & ~state.zzkx;

    state.zzkv = state.zzom ^ state.zzkv;

    state.zzkv = state.zzkv & ~state.zzkh;

    state.zzkv = state.zzmb ^ state.zzkv;

    state.zzmb = state.zzmb & ~state.zzkx;

    state.zzog = state.zzmb ^ state.zzog;

    // First assignment of zzmy in transform: zzjw & zzmy with the zzjg bits then cleared, and it
    // is folded into zzon.
    state.zzmy = state.zzjw & state.zzmy;

    state.zzmy = state.zzmy & ~state.zzjg;

    state.zzon = state.zzmy ^ state.zzon;

    state.zzon = state.zzkm | state.zzon;

    state.zzon = state.zzka ^ state.zzon;

    state.zzkf = state.zzon ^ state.zzkf;

    state.zzon = state.zzjp & state.zzkf;

    state.zzka = state.zzkf & ~state.zzkn;

    state.zzmy = state.zzoe & state.zzka;

    state.zzou = state.zzka ^ state.zzou;

    // zzmb and zzom start as the same zzos & zzou; zzom later takes an XOR with zzmn and zzmb one
    // with zznb, so both copies are needed.
    state.zzmb = state.zzos & state.zzou;

    state.zzom = state.zzos & state.zzou;

    // zzou ^ (zzos & ~zzou) equals zzou | zzos; with zzou = 0b1100 and zzos = 0b1010, zznu goes to
    // 0b0010 and then 0b1110.
    state.zznu = state.zzos & ~state.zzou;

    state.zznu = state.zzou ^ state.zznu;

    state.zzka = state.zzoe & state.zzka;

    state.zzmx = state.zzjp & ~state.zzkf;

    state.zzmx = state.zzmx & state.zzjh;

    // zzne = zzkf | zzkn, so the later zzne & ~zzkn given to zzmn equals zzkf & ~zzkn, the value
    // zzka held when first set above. With zzkf = 0b1100 and zzkn = 0b1010 both are 0b0100.
    state.zzne = state.zzkf | state.zzkn;

    state.zzng = state.zzne ^ state.zzng;

    state.zzmo = state.zzos & state.zzng;

    state.zzml = state.zzos & ~state.zzng;

    state.zzml = state.zzou ^ state.zzml;

    state.zzng = state.zzng & ~state.zzos;

    state.zzou = state.zzos & ~state.zzne;

    state.zzot = state.zzoe & state.zzne;

    state.zzou = state.zzot ^ state.zzou;

    state.zzot = state.zzne ^ state.zzoe;

    state.zzot = state.zzot & ~state.zzos;

    state.zzmn = state.zzoe & ~state.zzne;

    state.zzmn = state.zzkn ^ state.zzmn;

    state.zzom = state.zzmn ^ state.zzom;

    state.zzmn = state.zzne & ~state.zzkn;

    state.zzja = state.zzmn ^ state.zzoe;

    state.zzlz = state.zzos & ~state.zzja;

    state.zzja = state.zzos & state.zzja;

    state.zzmy = state.zzmn ^ state.zzmy;

    state.zzng = state.zzmy ^ state.zzng;

    state.zzjm = state.zzmy ^ state.zzjm;

    state.zzmn = state.zzjp & ~state.zzkf;

    state.zzmn = state.zzkf ^ state.zzmn;

    state.zzmn = state.zzjh & ~state.zzmn;

    state.zzmh = state.zzjp & state.zzkf;

    state.zzpj = state.zzkn & state.zzkf;

    state.zzpj = state.zzoe & state.zzpj;

    // zzpk = zzkf ^ zzkn; zzpl, then zznb and zzne each compute zzoe & ~zzpk afresh because the
    // slots in between are overwritten.
    state.zzpk = state.zzkf ^ state.zzkn;

    state.zzpl = state.zzoe & ~state.zzpk;

    state.zzll = state.zzpk ^ state.zzll;

    state.zzll = state.zzll ^ state.zzos;

    state.zznb = state.zzpk ^ state.zznb;

    state.zzmb = state.zznb ^ state.zzmb;

    state.zznb = state.zzoe & ~state.zzpk;

    state.zznb = state.zzne ^ state.zznb;

    state.zznb = state.zzos & state.zznb;

    state.zzne = state.zzoe & ~state.zzpk;

    state.zzne = state.zzpk ^ state.zzne;

    state.zzlz = state.zzne ^ state.zzlz;

    state.zzne = state.zzkn & ~state.zzkf;

    state.zzpl = state.zzne ^ state.zzpl;

    state.zznb = state.zzpl ^ state.zznb;

    state.zzka = state.zzne ^ state.zzka;

    state.zzot = state.zzka ^ state.zzot;

    state.zzja = state.zzka ^ state.zzja;

    state.zzmo = state.zzka ^ state.zzmo;

    // Masks zzos by the complement of zzoe & ~zzkf; for zzos = 0b1111, zzoe = 0b1100 and zzkf =
    // 0b1010 this gives 0b0100, then 0b1011.
    state.zzka = state.zzoe & ~state.zzkf;

    state.zzka = state.zzos & ~state.zzka;

    state.zzka = state.zzpj ^ state.zzka;

    state.zzpj = state.zzjh & ~state.zzkf;

    state.zzne = state.zzlh & ~state.zzjf;

    state.zzne = state.zzkz & ~state.zzne;

    state.zzlh = state.zzjf & state.zzlh;

    state.zzlh = state.zzme ^ state.zzlh;

    state.zzne = state.zzlh ^ state.zzne;

    state.zzmt = state.zzne ^ state.zzmt;

    // zzjc is assigned here from zzmt, and the long block below reads this new value in masks with
    // zzod, zzkw, zzmr and zzox.
    state.zzjc = state.zzmt ^ state.zzjc;

    // zzoq loses its zzjc bits, is XORed with zzki and then masked out of zzox; zzki is rebuilt
    // from zzol and zzjs only after this read, so the order keeps the old zzki here.
    state.zzoq = state.zzoq & ~state.zzjc;

    state.zzoq = state.zzki ^ state.zzoq;

    state.zzoq = state.zzox & ~state.zzoq;

    state.zzki = state.zzol & ~state.zzjc;

    state.zzki = state.zzjs ^ state.zzki;

    state.zzki = state.zzki & state.zzox;

    state.zzmt = state.zzkw & state.zzjc;

    state.zzmt = state.zzmt & ~state.zzmr;

    // zzne = zzod & zzjc; zzlh and then zzne are each ANDed with zzkw, and zzlh also loses its
    // zzmr bits, giving zzkw & zzod & zzjc & ~zzmr.
    state.zzne = state.zzod & state.zzjc;

    state.zzlh = state.zzkw & state.zzne;

    state.zzlh = state.zzlh & ~state.zzmr;

    state.zzne = state.zzkw & state.zzne;

    // These two OR-then-XOR pairs write zzof and zzjq; zzof is replaced by zzod & ~zzjc once zzmd
    // has read it.
    state.zzof = state.zzjc | state.zzof;
    state.zzof = state.zzns ^ state.zzof;

    state.zzjq = state.zzjc | state.zzjq;
    state.zzjq = state.zzoc ^ state.zzjq;

    state.zzmd = state.zzmd & ~state.zzjc;

    state.zzmd = state.zzlp ^ state.zzmd;

    state.zzmd = state.zzox & ~state.zzmd;

    state.zzmd = state.zzof ^ state.zzmd;

    state.zzof = state.zzod & ~state.zzjc;

    // zzlp and zzoc both get zzkw & zzof; zzoc then stays unchanged until it is XORed into zzmr
    // near the end, while zzlp is rebuilt right away.
    state.zzlp = state.zzkw & state.zzof;

    state.zzoc = state.zzkw & state.zzof;

    state.zzne = state.zzof ^ state.zzne;

    state.zzne = state.zzne & ~state.zzmr;

    // zzof becomes zzjc | (zzod & ~zzjc), which equals zzjc | zzod; zzns and the next zzof both
    // take zzkw & that value before zzof is XORed with zzjc.
    state.zzof = state.zzjc | state.zzof;

    state.zzns = state.zzkw & state.zzof;

    state.zzof = state.zzkw & state.zzof;

    state.zzof = state.zzjc ^ state.zzof;

    state.zzmt = state.zzof ^ state.zzmt;

    // zzof is reset to zzjc & ~zzod and keeps that value while zzlp, zzme, zzjf, zzkz, zzpk and
    // zzlm are derived from it, until it is reassigned from zzjf | zzmr.
    state.zzof = state.zzjc & ~state.zzod;

    state.zzlp = state.zzof ^ state.zzlp;

    state.zzlp = state.zzmr & state.zzlp;

    state.zzlp = state.zzjc ^ state.zzlp;

    state.zzlp = state.zzko & state.zzlp;

    state.zzme = state.zzkw & ~state.zzof;

    state.zzjf = state.zzof & ~state.zzmr;

    state.zzkz = state.zzjc & ~state.zzof;

    state.zzpl = state.zzkw & ~state.zzkz;

    state.zzpk = state.zzkw & ~state.zzof;

    state.zzpk = state.zzof ^ state.zzpk;

    state.zzpm = state.zzmr & ~state.zzpk;

    state.zzpm = state.zzpk ^ state.zzpm;

    state.zzpm = state.zzko & state.zzpm;

    state.zzjf = state.zzpk ^ state.zzjf;

    state.zzlm = state.zzof ^ state.zzlm;

    state.zzlm = state.zzko & ~state.zzlm;

    state.zzlm = state.zzjf ^ state.zzlm;

    state.zzlm = state.zzle & ~state.zzlm;

    // zzjf holds zzod | zzjc, and zzof takes zzjf | zzmr before zzjf is narrowed, so zzof holds
    // the union of the three fields.
    state.zzjf = state.zzod | state.zzjc;

    state.zzof = state.zzjf | state.zzmr;

    state.zzjf = state.zzkw & ~state.zzjf;

    state.zzjf = state.zzod ^ state.zzjf;

    state.zzpk = state.zzjf & ~state.zzmr;

    state.zzpk = state.zzod ^ state.zzpk;

    state.zzpk = state.zzko & ~state.zzpk;

    state.zzpn = state.zzkw & state.zzjc;

    state.zzpn = state.zzkz ^ state.zzpn;

    state.zzkz = state.zzpn ^ state.zzmr;

    state.zzpn = state.zzpn | state.zzmr;

    state.zzpo = state.zzkw & state.zzjc;

    state.zzpo = state.zzod ^ state.zzpo;

    state.zzof = state.zzpo ^ state.zzof;

    state.zzof = state.zzko & ~state.zzof;

    state.zzlg = state.zzlg & ~state.zzjc;

    state.zzlg = state.zzoo ^ state.zzlg;

    // zzoo = zzod ^ zzjc keeps this value until it is XORed into zzkw, and meanwhile feeds zzpo,
    // zzkz, zzpl, zzme and zzns.
    state.zzoo = state.zzod ^ state.zzjc;

    state.zzpo = state.zzkw & ~state.zzoo;

    state.zzpo = state.zzmr & state.zzpo;

    state.zzpo = state.zzjc ^ state.zzpo;

    state.zzpo = state.zzko & ~state.zzpo;

    state.zzpo = state.zzkz ^ state.zzpo;

    state.zzkz = state.zzoo & ~state.zzmr;

    state.zzkz = state.zzjf ^ state.zzkz;

    state.zzkz = state.zzko & state.zzkz;

    state.zzkz = state.zzlh ^ state.zzkz;

    state.zzkz = state.zzle & ~state.zzkz;

    state.zzpl = state.zzoo ^ state.zzpl;

    state.zzpn = state.zzpl ^ state.zzpn;

    state.zzlp = state.zzpn ^ state.zzlp;

    state.zzme = state.zzoo ^ state.zzme;

    state.zzof = state.zzme ^ state.zzof;

    state.zzof = state.zzof & state.zzle;

    state.zzof = state.zzpo ^ state.zzof;

    // zzkj is overwritten here from zzof; the read of zzkj near the start of the method saw the
    // previous value, and each read from here on sees this one.
    state.zzkj = state.zzof ^ state.zzkj;

    // From here zzkj acts as a selector in a run of OR/AND-NOT/XOR groups, many of them ending in
    // a mask with zzob, which is only read in transform.
    state.zznj = state.zzkj | state.zznj;

    state.zznj = state.zznp ^ state.zznj;

    state.zznj = state.zzob & state.zznj;

    state.zzmq = state.zzkj | state.zzmq;

    state.zzmq = state.zzmj ^ state.zzmq;

    state.zzmj = state.zzkj | state.zzpa;

    state.zzmj = state.zzjy ^ state.zzmj;

    state.zzmj = state.zzob & ~state.zzmj;

    state.zznx = state.zzkj | state.zznx;

    state.zznx = state.zzmc ^ state.zznx;

    state.zzmv = state.zzkj | state.zzmv;

    state.zzmv = state.zznp ^ state.zzmv;

    state.zzmv = state.zzob & ~state.zzmv;

    state.zzmv = state.zznx ^ state.zzmv;

    state.zznx = state.zzoi & ~state.zzkj;

    state.zznx = state.zzlv ^ state.zznx;

    state.zzmj = state.zznx ^ state.zzmj;

    state.zznw = state.zznw & ~state.zzkj;

    state.zznw = state.zzjr ^ state.zznw;

    state.zznw = state.zznr | state.zznw;

    state.zznx = state.zzkj | state.zzjr;

    state.zznx = state.zzjt ^ state.zznx;

    state.zznx = state.zznr & state.zznx;

    state.zzmc = state.zzkj | state.zzmc;

    state.zzmc = state.zzmi ^ state.zzmc;

    state.zzmc = state.zzob & state.zzmc;

    state.zzmi = state.zzni & ~state.zzkj;

    state.zzmi = state.zzjr ^ state.zzmi;

    state.zzop = state.zzkj | state.zzop;

    state.zzop = state.zzpa ^ state.zzop;

    state.zzno = state.zzkj | state.zzno;

    state.zzno = state.zzjt ^ state.zzno;

    state.zzjk = state.zzno ^ state.zzjk;

    state.zzjk = state.zzjl & ~state.zzjk;

    state.zzpa = state.zzkj | state.zzoj;

    state.zzpa = state.zzoy ^ state.zzpa;

    state.zzlt = state.zzpa ^ state.zzlt;

    state.zzlt = state.zzjl & ~state.zzlt;

    state.zzkb = state.zzpa ^ state.zzkb;

    state.zzpa = state.zzms ^ state.zzkj;

    state.zzpa = state.zzob & ~state.zzpa;

    state.zzpa = state.zzms ^ state.zzpa;

    state.zzms = state.zzkj | state.zzjr;

    state.zzms = state.zzjd ^ state.zzms;

    state.zzoy = state.zzms & ~state.zznr;

    state.zzoy = state.zzjd ^ state.zzoy;

    state.zzoy = state.zzjl & state.zzoy;

    state.zznw = state.zzms ^ state.zznw;

    state.zzlt = state.zznw ^ state.zzlt;

    // Splits zzlt by zznt: zznw gets zzlt & zznt first, and only then is zzlt replaced by zznt |
    // zzlt; reversing the two would feed the widened value into zznw.
    state.zznw = state.zzlt & state.zznt;

    state.zzlt = state.zznt | state.zzlt;

    state.zzmp = state.zzmp & state.zzkj;

    state.zzmp = state.zzob & ~state.zzmp;

    state.zzmp = state.zzmq ^ state.zzmp;

    state.zzni = state.zzni & ~state.zzkj;

    state.zzni = state.zzoj ^ state.zzni;

    state.zzni = state.zznr | state.zzni;

    state.zzni = state.zzmi ^ state.zzni;

    state.zzjk = state.zzni ^ state.zzjk;

    // Same split of zzjk by zznt: zzni is written first from the unchanged zzjk, then zzjk keeps
    // only its zznt bits.
    state.zzni = state.zznt | state.zzjk;

    state.zzjk = state.zzjk & state.zznt;

    // OR followed by XOR with the same zzjr leaves zzkj & ~zzjr: for zzkj = 0b1100 and zzjr =
    // 0b1010 the steps give 0b1110 and 0b0100. zzjr is replaced right after, so this is the last
    // read of its previous value.
    state.zzmi = state.zzkj | state.zzjr;

    state.zzmi = state.zzjr ^ state.zzmi;

    state.zzjr = state.zzmi | state.zznr;

    state.zzjr = state.zzno ^ state.zzjr;

    state.zzoy = state.zzjr ^ state.zzoy;

    state.zznw = state.zzoy ^ state.zznw;

    // zzla, zzlk and zzlw take results of the zzkj block by XOR into their current values instead
    // of being replaced, so whatever they held before carries through.
    state.zzla = state.zznw ^ state.zzla;

    state.zzlt = state.zzoy ^ state.zzlt;

    state.zzlk = state.zzlt ^ state.zzlk;

    state.zznx = state.zzmi ^ state.zznx;

    state.zznx = state.zzjl & ~state.zznx;

    state.zznx = state.zzkb ^ state.zznx;

    state.zzni = state.zznx ^ state.zzni;

    state.zzlw = state.zzni ^ state.zzlw;

    state.zzjk = state.zznx ^ state.zzjk;

    state.zzjk = state.zzjk ^ state.zzkw;

    state.zzln = state.zzkj & ~state.zzln;
    state.zzln = state.zzoi ^ state.zzln;
    state.zznj = state.zzln ^ state.zznj;
    state.zznm = state.zznm & ~state.zzkj;
    state.zznm = state.zznn ^ state.zznm;
    state.zznm = state.zzob & ~state.zznm;
    state.zzoi = state.zzkj | state.zzoi;
    state.zzoi = state.zzld ^ state.zzoi;
    state.zzmc = state.zzoi ^ state.zzmc;
    state.zzor = state.zzor & ~state.zzkj;
    state.zzor = state.zzob & ~state.zzor;
    state.zzor = state.zzop ^ state.zzor;
    state.zzns = state.zzoo ^ state.zzns;
    state.zzne = state.zzns ^ state.zzne;
    state.zzpk = state.zzne ^ state.zzpk;
    state.zzkz = state.zzpk ^ state.zzkz;
    // zzna is updated by XOR and becomes the selector for the next block, mostly combined with
    // zzjj, zzkh, zzjb and zzjz.
    state.zzna = state.zzkz ^ state.zzna;
    state.zzls = state.zzna ^ state.zzls;
    state.zzls = state.zzls & ~state.zzjb;
    state.zzkz = state.zzjj & ~state.zzna;
    state.zzkz = state.zzna ^ state.zzkz;
    state.zzkz = state.zzjz & state.zzkz;
    state.zzpk = state.zzjj & ~state.zzna;
    // zzne = zzkh ^ zzna, so zzns = zzjj & ~zzne keeps the zzjj bits where zzkh and zzna agree;
    // with zzkh = 0b1100, zzna = 0b1010 and zzjj = 0b1111 that is 0b1001.
    state.zzne = state.zzkh ^ state.zzna;
    state.zzns = state.zzjj & ~state.zzne;
    state.zzop = state.zzjj & state.zzna;
    state.zzoi = state.zzjz & ~state.zzna;
    // zznn = zzkh | zzna is read several times and then reduced by zznn & ~zzna to zzkh & ~zzna;
    // with zzkh = 0b1100 and zzna = 0b1010 it goes from 0b1110 to 0b0100.
    state.zznn = state.zzkh | state.zzna;
    state.zzls = state.zznn ^ state.zzls;
    state.zzls = state.zzjz & state.zzls;
    state.zzln = state.zznn & ~state.zzjb;
    state.zznx = state.zznn ^ state.zzjj;
    state.zzni = state.zzjj & state.zznn;
    state.zzns = state.zznn ^ state.zzns;
    state.zzns = state.zzjb & ~state.zzns;
    state.zzkb = state.zzjj & state.zznn;
    state.zzkb = state.zzna ^ state.zzkb;
    state.zzkb = state.zzjb | state.zzkb;
    state.zzkb = state.zznx ^ state.zzkb;
    state.zznx = state.zzjj & ~state.zznn;
    state.zznx = state.zznx & ~state.zzjb;
    state.zznn = state.zznn & ~state.zzna;
    state.zzpk = state.zznn ^ state.zzpk;
    state.zzmi = state.zzjb | state.zzpk;
    state.zzkq = state.zzpk ^ state.zzkq;
    state.zzkq = state.zzjz & state.zzkq;
    state.zzpk = state.zzna & state.zzkh;
    state.zzpb = state.zzpk ^ state.zzpb;
    state.zzpb = state.zzpb & ~state.zzjb;
    state.zzpb = state.zznn ^ state.zzpb;
    state.zzni = state.zzpk ^ state.zzni;
    state.zznn = state.zzjb | state.zzni;
    state.zzlr = state.zzpk ^ state.zzlr;
    // zzlt, the base for zzpb and the new zzlr each come from zzlr & ~zzjb, computed three times
    // because each result gets different follow-up steps.
    state.zzlt = state.zzlr & ~state.zzjb;
    state.zzoy = state.zzjb | state.zzlr;
    state.zzoy = state.zzjz & ~state.zzoy;
    state.zzoy = state.zzpb ^ state.zzoy;
    state.zzoy = state.zzoe & ~state.zzoy;
    state.zzpb = state.zzlr & ~state.zzjb;
    state.zzpb = state.zzpk ^ state.zzpb;
    state.zzlr = state.zzlr & ~state.zzjb;
    state.zzlr = state.zzni ^ state.zzlr;
    state.zzlr = state.zzjz & state.zzlr;
    state.zzlr = state.zzns ^ state.zzlr;
    state.zzlr = state.zzoe & ~state.zzlr;
    state.zzns = state.zzjj & state.zzpk;
    state.zzns = state.zzpk ^ state.zzns;
    state.zzop = state.zzpk ^ state.zzop;
    state.zzmi = state.zzop ^ state.zzmi;
    state.zzoi = state.zzmi ^ state.zzoi;
    state.zzlr = state.zzoi ^ state.zzlr;
    // zzkm is updated from zzlr here; earlier masks with zzkm, such as those building zzog, zzmc,
    // zzov and zzon, used its previous value.
    state.zzkm = state.zzlr ^ state.zzkm;
    state.zzpk = state.zzpk ^ state.zzjj;
    state.zzlt = state.zzpk ^ state.zzlt;
    state.zzlt = state.zzjz & ~state.zzlt;
    state.zzlt = state.zzkb ^ state.zzlt;
    state.zzkb = state.zzpk & ~state.zzjb;
    state.zzkb = state.zzns ^ state.zzkb;
    state.zzkb = state.zzjz & state.zzkb;
    state.zzkb = state.zzpb ^ state.zzkb;
    state.zzkb = state.zzoe & ~state.zzkb;
    state.zzkb = state.zzlt ^ state.zzkb;
    // zzod changes here; earlier reads, including the zzmz and zzjk steps near the top and the
    // zzjc block, used its previous value, while the zzpe and zznm blocks below use the new one.
    state.zzod = state.zzkb ^ state.zzod;
    state.zzln = state.zzpk ^ state.zzln;
    state.zzls = state.zzln ^ state.zzls;
    state.zzoy = state.zzls ^ state.zzoy;
    state.zzks = state.zzoy ^ state.zzks;
    // zzoy is reset to zzna & ~zzkh and then ANDed with zzjj twice: zzls takes the first product,
    // and zzoy takes the second, so both start from the same base.
    state.zzoy = state.zzna & ~state.zzkh;
    state.zzls = state.zzjj & state.zzoy;
    state.zzls = state.zzkh ^ state.zzls;
    state.zznx = state.zzls ^ state.zznx;
    state.zzkq = state.zznx ^ state.zzkq;
    state.zzkq = state.zzoe & state.zzkq;
    state.zzoy = state.zzjj & state.zzoy;
    state.zzoy = state.zzne ^ state.zzoy;
    state.zznn = state.zzoy ^ state.zznn;
    state.zzkz = state.zznn ^ state.zzkz;
    state.zzkq = state.zzkz ^ state.zzkq;
    state.zzkg = state.zzkq ^ state.zzkg;
    // zzkw takes zzoo and then zzmr; zzmr is rewritten much further down, so this reads its value
    // from before that rewrite.
    state.zzkw = state.zzoo ^ state.zzkw;
    state.zzkw = state.zzkw ^ state.zzmr;
    state.zzpm = state.zzkw ^ state.zzpm;
    state.zzlm = state.zzpm ^ state.zzlm;
    state.zzjn = state.zzlm ^ state.zzjn;
    // zzjn was updated in the statement just above, so zznc keeps its bits outside the new zzjn
    // before XORing in zzld.
    state.zznc = state.zznc & ~state.zzjn;
    state.zznc = state.zzld ^ state.zznc;
    state.zzlm = state.zzjc | state.zzma;
    state.zzlm = state.zznz ^ state.zzlm;
    state.zzlm = state.zzox & ~state.zzlm;
    state.zzlm = state.zzjq ^ state.zzlm;
    state.zzlm = state.zzlm & ~state.zzny;
    state.zzma = state.zzjc & ~state.zzma;
    state.zzpd = state.zzpd & ~state.zzjc;
    state.zzpd = state.zzox & ~state.zzpd;
    state.zzpd = state.zzlg ^ state.zzpd;
    state.zzlg = state.zzjc & ~state.zzoz;
    state.zzlg = state.zzol ^ state.zzlg;
    state.zzlg = state.zzox & ~state.zzlg;
    state.zzpi = state.zzpi & ~state.zzjc;
    state.zzoq = state.zzpi ^ state.zzoq;
    state.zzoq = state.zzny | state.zzoq;
    state.zznf = state.zzjc | state.zznf;
    state.zznf = state.zzmm ^ state.zznf;
    state.zzoh = state.zznf ^ state.zzoh;
    state.zzlm = state.zzoh ^ state.zzlm;
    state.zzkp = state.zzlm ^ state.zzkp;
    state.zznv = state.zznv & ~state.zzkp;
    state.zznv = state.zzog ^ state.zznv;
    state.zznv = state.zznt | state.zznv;
    state.zzow = state.zzow & ~state.zzkp;
    state.zzow = state.zzok ^ state.zzow;
    state.zzkv = state.zzkp | state.zzkv;
    state.zzkv = state.zzlu ^ state.zzkv;
    state.zznv = state.zzkv ^ state.zznv;
    state.zzjg = state.zznv ^ state.zzjg;
    // The next seven statements split zzjg against zzkm: zznv holds either, zzkv and zzlu only
    // zzjg, zzok both, zzog and zzlm only zzkm, zzoh exactly one. With zzjg = 0b1100 and zzkm =
    // 0b1010 these are 0b1110, 0b0100, 0b0100, 0b1000, 0b0010, 0b0010 and 0b0110.
    state.zznv = state.zzjg | state.zzkm;
    state.zzkv = state.zznv & ~state.zzkm;
    state.zzlu = state.zzjg & ~state.zzkm;
    state.zzok = state.zzjg & state.zzkm;
    state.zzog = state.zzkm & ~state.zzok;
    state.zzlm = state.zzkm & ~state.zzjg;
    state.zzoh = state.zzjg ^ state.zzkm;
    // zzlx ^ (zzkp | zzlx) leaves zzkp & ~zzlx, which is then ORed with zznt and XORed with zzow.
    state.zznf = state.zzkp | state.zzlx;
    state.zznf = state.zzlx ^ state.zznf;
    state.zznf = state.zznt | state.zznf;
    state.zznf = state.zzow ^ state.zznf;
    state.zzju = state.zznf ^ state.zzju;
    state.zznl = state.zznl & ~state.zzkp;
    state.zznl = state.zzlf ^ state.zznl;
    state.zznl = state.zznt | state.zznl;
    state.zzly = state.zzkp | state.zzly;
    state.zzly = state.zznh ^ state.zzly;
    state.zzpe = state.zzkp | state.zzpe;
    state.zzpe = state.zzpg ^ state.zzpe;
    state.zzpe = state.zzpe & ~state.zznt;
    state.zzpe = state.zzly ^ state.zzpe;
    state.zzpe = state.zzpe ^ state.zzle;
    state.zzly = state.zzpe & state.zzjk;
    state.zzpg = state.zzjk ^ state.zzpe;
    state.zzpg = state.zzod & ~state.zzpg;
    state.zzlq = state.zzlq & ~state.zzkp;
    state.zzlq = state.zzmz ^ state.zzlq;
    state.zznl = state.zzlq ^ state.zznl;
    state.zzku = state.zznl ^ state.zzku;
    // zznl = zzku & ~zzkm, zzlq becomes zzkm ^ (zzku & ~zzkm), that is zzku | zzkm, and zzmz =
    // zzku & zzkm. For zzku = 0b1100 and zzkm = 0b1010: 0b0100, 0b1110 and 0b1000.
    state.zznl = state.zzku & ~state.zzkm;
    state.zzlq = state.zzku & ~state.zzkm;
    state.zzlq = state.zzkm ^ state.zzlq;
    state.zzmz = state.zzku & state.zzkm;
    state.zzpc = state.zzjc | state.zzpc;
    state.zzpc = state.zzoz ^ state.zzpc;
    state.zzki = state.zzpc ^ state.zzki;
    state.zzoq = state.zzki ^ state.zzoq;
    // zzkl is set here and selects the next block together with zzkd, zzkt, zzld, zzob and zzlb;
    // zzkd was last written near the top, and zzkt, zzld and zzob are never assigned in transform.
    state.zzkl = state.zzoq ^ state.zzkl;
    state.zzoq = state.zzkd & ~state.zzkl;
    state.zzoq = state.zzlb | state.zzoq;
    state.zzki = state.zzkd & state.zzkl;
    state.zzoa = state.zzkl ^ state.zzoa;
    state.zzoa = state.zzlb & state.zzoa;
    state.zzpc = state.zzkl ^ state.zzob;
    state.zzpc = state.zzpc ^ state.zzjn;
    state.zzoz = state.zzld ^ state.zzkl;
    state.zznh = state.zzob & ~state.zzoz;
    state.zzoz = state.zzoz ^ state.zzob;
    state.zzlf = state.zzob & ~state.zzkl;
    state.zzlf = state.zzkl ^ state.zzlf;
    state.zznf = state.zzjn & state.zzkl;
    // zzow = zzkt | zzkl, and both zzlx and zzpi take zzkd & ~zzow; zzpi is later XORed with zzkq,
    // while zzlx is read once more before being overwritten.
    state.zzow = state.zzkt | state.zzkl;
    state.zzlx = state.zzkd & ~state.zzow;
    state.zzpi = state.zzkd & ~state.zzow;
    state.zzol = state.zzob & ~state.zzkl;
    state.zzjq = state.zzld & ~state.zzkl;
    state.zznz = state.zzob & state.zzjq;
    state.zznz = state.zzjn | state.zznz;
    state.zzpm = state.zzob & ~state.zzjq;
    state.zzkw = state.zzob & state.zzjq;
    state.zzkw = state.zzjq ^ state.zzkw;
    state.zzkw = state.zzjn & state.zzkw;
    state.zzkw = state.zzkd | state.zzkw;
    state.zzjq = state.zzkl | state.zzjq;
    state.zzoo = state.zzjq ^ state.zzob;
    state.zzoo = state.zzjn & state.zzoo;
    state.zznh = state.zzjq ^ state.zznh;
    state.zzjq = state.zzkd & state.zzkl;
    state.zzjq = state.zzow ^ state.zzjq;
    state.zzkq = state.zzkt & state.zzkl;
    state.zzkq = state.zzkd & state.zzkq;
    state.zzkq = state.zzkl ^ state.zzkq;
    // zzkz = zzkt ^ zzkl feeds zznn, zzne and zzls, and is then overwritten from zzlo.
    state.zzkz = state.zzkt ^ state.zzkl;
    state.zznn = state.zzkd & state.zzkz;
    state.zznn = state.zzkl ^ state.zznn;
    state.zzoy = state.zzlb & ~state.zznn;
    state.zznn = state.zzlb | state.zznn;
    state.zzne = state.zzkd & ~state.zzkz;
    state.zznx = state.zzne & ~state.zzlb;
    state.zzne = state.zzne & ~state.zzlb;
    state.zzne = state.zzkq ^ state.zzne;
    // zzkq = zzkt & ~zzkl, so zzls = zzkl | zzkq equals zzkl | zzkt; with zzkl = 0b1010 and zzkt =
    // 0b0110, zzkq is 0b0100 and zzls 0b1110.
    state.zzkq = state.zzkt & ~state.zzkl;
    state.zzls = state.zzkl | state.zzkq;
    state.zzln = state.zzkd & state.zzls;
    state.zzmw = state.zzls ^ state.zzmw;
    state.zzls = state.zzkd & ~state.zzkq;
    state.zzls = state.zzkz ^ state.zzls;
    state.zzlo = state.zzkq ^ state.zzlo;
    state.zzkz = state.zzlo & ~state.zzlb;
    state.zzkz = state.zzls ^ state.zzkz;
    state.zzlo = state.zzlo ^ state.zzlb;
    state.zzpi = state.zzkq ^ state.zzpi;
    state.zzls = state.zzpi & ~state.zzlb;
    state.zzls = state.zzjq ^ state.zzls;
    state.zzpi = state.zzpi & ~state.zzlb;
    state.zzjq = state.zzkd & ~state.zzkq;
    state.zzkq = state.zzkd & ~state.zzkq;
    state.zzkq = state.zzow ^ state.zzkq;
    state.zzkq = state.zzlb | state.zzkq;
    state.zzkq = state.zzmw ^ state.zzkq;
    // zzow = zzkl & ~zzkt and zzpk = zzkl & ~zzow, which reduces to zzkl & zzkt; with zzkl =
    // 0b1100 and zzkt = 0b1010 these are 0b0100 and 0b1000. zzpk is then XORed into zzpf, zznn and
    // zzki.
    state.zzow = state.zzkl & ~state.zzkt;
    state.zzpk = state.zzkl & ~state.zzow;
    state.zzpf = state.zzpk ^ state.zzpf;
    state.zzov = state.zzpf ^ state.zzov;
    state.zzoq = state.zzpf ^ state.zzoq;
    state.zznn = state.zzpk ^ state.zznn;
    state.zzki = state.zzpk ^ state.zzki;
    state.zzoy = state.zzki ^ state.zzoy;
    state.zzki = state.zzlb | state.zzki;
    state.zzln = state.zzow ^ state.zzln;
    state.zznx = state.zzln ^ state.zznx;
    state.zzln = state.zzkd & state.zzow;
    state.zzln = state.zzln & ~state.zzlb;
    state.zzln = state.zzlx ^ state.zzln;
    state.zzjq = state.zzow ^ state.zzjq;
    state.zzpi = state.zzjq ^ state.zzpi;
    state.zzoa = state.zzjq ^ state.zzoa;
    state.zzjq = state.zzkd & ~state.zzkl;
    state.zzjq = state.zzkl ^ state.zzjq;
    state.zzjq = state.zzlb & ~state.zzjq;
    state.zzjq = state.zzmw ^ state.zzjq;
    // zzmw is repurposed: until now it held zzkd & ~zzkt with zzls XORed in, read by zzkq and
    // zzjq; from here it holds zzld & zzkl, and later zzkl | zzld.
    state.zzmw = state.zzld & state.zzkl;
    state.zzow = state.zzob & state.zzmw;
    state.zzmu = state.zzmw ^ state.zzmu;
    state.zzmu = state.zzmu & ~state.zzjn;
    state.zzmu = state.zznh ^ state.zzmu;
    state.zzmu = state.zzmu & ~state.zzkd;
    state.zzpm = state.zzmw ^ state.zzpm;
    state.zzpm = state.zzpm & ~state.zzkd;
    state.zzmw = state.zzkl | state.zzld;
    state.zzol = state.zzmw ^ state.zzol;
    state.zzol = state.zzol | state.zzjn;
    state.zzol = state.zzlf ^ state.zzol;
    state.zznh = state.zzmw | state.zzkd;
    state.zznh = state.zzow ^ state.zznh;
    state.zznh = state.zznh & ~state.zzjv;
    // zzow = zzkl & ~zzld; with zzmw = zzkl | zzld, zzlx becomes zzmw ^ (zzob & ~zzow).
    state.zzow = state.zzkl & ~state.zzld;
    state.zzlx = state.zzob & ~state.zzow;
    state.zzlx = state.zzmw ^ state.zzlx;
    state.zzpm = state.zzlx ^ state.zzpm;
    state.zzpm = state.zzpm | state.zzjv;
    state.zzoo = state.zzlx ^ state.zzoo;
    state.zzkw = state.zzoo ^ state.zzkw;
    state.zzoo = state.zzob & ~state.zzow;
    state.zzlx = state.zzjn & ~state.zzoo;
    state.zzlx = state.zzlf ^ state.zzlx;
    state.zzlx = state.zzlx & ~state.zzkd;
    state.zzoo = state.zzoo & ~state.zzjn;
    state.zzoo = state.zzoz ^ state.zzoo;
    state.zzlx = state.zzoo ^ state.zzlx;
    state.zznh = state.zzlx ^ state.zznh;
    state.zzkc = state.zznh ^ state.zzkc;
    state.zznh = state.zzob & state.zzow;
    state.zznh = state.zzkd | state.zznh;
    state.zznh = state.zznc ^ state.zznh;
    state.zznh = state.zzjv | state.zznh;
    state.zzow = state.zzob & state.zzow;
    state.zzow = state.zzld ^ state.zzow;
    state.zznc = state.zzjn & ~state.zzow;
    state.zznc = state.zzld ^ state.zznc;
    state.zznc = state.zzkd | state.zznc;
    state.zznc = state.zzpc ^ state.zznc;
    state.zznh = state.zznc ^ state.zznh;
    state.zznh = state.zznh ^ state.zzmr;
    state.zznf = state.zzow ^ state.zznf;
    state.zznf = state.zznf & ~state.zzkd;
    state.zznf = state.zzol ^ state.zznf;
    state.zznf = state.zzjv | state.zznf;
    state.zznf = state.zzkw ^ state.zznf;
    // zzlc takes zznf by XOR; zznf is then reused as zzku & ~zzlc ORed with zzlk.
    state.zzlc = state.zznf ^ state.zzlc;
    state.zznf = state.zzku & ~state.zzlc;
    state.zznf = state.zzlk | state.zznf;
    state.zzkw = state.zzob & ~state.zzkl;
    state.zzkw = state.zzld ^ state.zzkw;
    state.zznz = state.zzkw ^ state.zznz;
    state.zzmu = state.zznz ^ state.zzmu;
    state.zzpm = state.zzmu ^ state.zzpm;
    state.zzky = state.zzpm ^ state.zzky;
    state.zzpm = state.zzkg | state.zzky;
    state.zzmm = state.zzjc & ~state.zzmm;
    state.zzlg = state.zzmm ^ state.zzlg;
    state.zzlg = state.zzny | state.zzlg;
    state.zzlg = state.zzpd ^ state.zzlg;
    // zzjx, set here from zzlg, then masks zzmy, zznu, zzmb, zzjm, zznb, zzlz, zzmn, zzmo and
    // zzou, each AND mostly followed by an XOR with another field.
    state.zzjx = state.zzlg ^ state.zzjx;
    state.zzmy = state.zzjx & ~state.zzmy;
    state.zzmy = state.zzja ^ state.zzmy;
    state.zznu = state.zzjx & state.zznu;
    state.zznu = state.zzll ^ state.zznu;
    state.zzmb = state.zzjx & ~state.zzmb;
    state.zzmb = state.zzka ^ state.zzmb;
    state.zzmb = state.zzjb | state.zzmb;
    state.zzmb = state.zznu ^ state.zzmb;
    state.zzmk = state.zzmb ^ state.zzmk;
    state.zzjm = state.zzjx & state.zzjm;
    state.zzjm = state.zzom ^ state.zzjm;
    state.zzjm = state.zzjm & ~state.zzjb;
    state.zznb = state.zzjx & state.zznb;
    state.zznb = state.zzng ^ state.zznb;
    state.zznb = state.zzjb | state.zznb;
    state.zzng = state.zzjx & ~state.zzlz;
    state.zzng = state.zzlz ^ state.zzng;
    state.zzng = state.zzng & ~state.zzjb;
    state.zzng = state.zzmy ^ state.zzng;
    state.zzjo = state.zzng ^ state.zzjo;
    state.zzng = state.zzjo & ~state.zzkm;
    state.zzmy = state.zzoh ^ state.zzjo;
    state.zzmn = state.zzjx & state.zzmn;
    state.zzmo = state.zzjx & ~state.zzmo;
    state.zzmo = state.zzml ^ state.zzmo;
    state.zznb = state.zzmo ^ state.zznb;
    state.zzjs = state.zznb ^ state.zzjs;
    state.zzou = state.zzjx & ~state.zzou;
    state.zzou = state.zzot ^ state.zzou;
    state.zzjm = state.zzou ^ state.zzjm;
    state.zzkk = state.zzjm ^ state.zzkk;
    // Combines zzkk with zzkc, zzju and zzla; zzou, zzml and zznu all receive the same zzju |
    // zzkk, each kept as a separate copy.
    state.zzjm = state.zzkc ^ state.zzkk;
    state.zzou = state.zzju | state.zzkk;
    state.zzot = state.zzkk & ~state.zzju;
    state.zznb = state.zzkc & state.zzkk;
    state.zzmo = state.zzla & state.zznb;
    state.zzml = state.zzju | state.zzkk;
    // zzom = zzkk & ~(zzkk & ~zzkc) reduces to zzkk & zzkc, the same as zznb just above; likewise
    // zzja = zzkk | (zzkc & ~zzkk) equals zzka. With zzkk = 0b1100 and zzkc = 0b1010, zzom and
    // zznb are 0b1000 and zzja and zzka 0b1110.
    state.zzlz = state.zzkk & ~state.zzkc;
    state.zzom = state.zzkk & ~state.zzlz;
    state.zzmb = state.zzla & state.zzkk;
    state.zznu = state.zzju | state.zzkk;
    state.zzka = state.zzkc | state.zzkk;
    state.zzll = state.zzkc & ~state.zzkk;
    state.zzja = state.zzkk | state.zzll;
    state.zzmg = state.zzjc & ~state.zzmg;
    state.zzmg = state.zzmg & state.zzox;
    state.zzmg = state.zzma ^ state.zzmg;
    state.zzmg = state.zzny | state.zzmg;
    state.zzmg = state.zzmd ^ state.zzmg;
    // zzkr is updated here; the zzjf mask near the top used its previous value, and the zzmv, zzpa
    // and zzmc steps below use this one.
    state.zzkr = state.zzmg ^ state.zzkr;
    state.zznm = state.zzkr & ~state.zznm;
    state.zznm = state.zzmp ^ state.zznm;
    state.zznm = state.zznm ^ state.zzjc;
    // zzmp = zznm | zzjk starts a block built on zzpe, zznm, zzjk and zzod; zzmp is replaced by
    // zzjk & ~zznm after zzmg, zzmd, zzma, zzlg, zzpd and zznz have read the union.
    state.zzmp = state.zznm | state.zzjk;
    state.zzmg = state.zzpe & ~state.zzmp;
    state.zzmd = state.zzmp & ~state.zzod;
    state.zzma = state.zzmp ^ state.zzpe;
    state.zzma = state.zzma & state.zzod;
    state.zzlg = state.zzpe & state.zzmp;
    state.zzlg = state.zzod & ~state.zzlg;
    state.zzlg = state.zzpe ^ state.zzlg;
    state.zzpd = state.zzmp & ~state.zzjk;
    // zzmm and zzmu both start from zzpe & ~zzpd; zzpd is reassigned from zzpe & ~zzmp after zzmg
    // has read it.
    state.zzmm = state.zzpe & ~state.zzpd;
    state.zzmm = state.zznm ^ state.zzmm;
    state.zzmm = state.zzmm & state.zzod;
    state.zzmu = state.zzpe & ~state.zzpd;
    state.zzmg = state.zzpd ^ state.zzmg;
    state.zzmg = state.zzod & ~state.zzmg;
    state.zzpd = state.zzpe & ~state.zzmp;
    state.zznz = state.zzpe & state.zznm;
    state.zznz = state.zzmp ^ state.zznz;
    state.zzmp = state.zzjk & ~state.zznm;
    state.zzkw = state.zzpe & ~state.zznm;
    state.zzkw = state.zzjk ^ state.zzkw;
    state.zzkw = state.zzod & ~state.zzkw;
    state.zzol = state.zznm & state.zzod;
    // zzow = zznm & zzjk, so zzpc = zzjk & ~zzow reduces to zzjk & ~zznm; with zzjk = 0b1100 and
    // zznm = 0b1010, zzow is 0b1000 and zzpc 0b0100.
    state.zzow = state.zznm & state.zzjk;
    state.zznc = state.zzpe & state.zzow;
    state.zznc = state.zzod & ~state.zznc;
    state.zzpc = state.zzjk & ~state.zzow;
    state.zzlx = state.zzod & ~state.zzpc;
    state.zzlx = state.zznz ^ state.zzlx;
    state.zzlx = state.zznh & ~state.zzlx;
    state.zzpd = state.zzpc ^ state.zzpd;
    state.zzpd = state.zzod | state.zzpd;
    state.zzpd = state.zzpe ^ state.zzpd;
    state.zzlx = state.zzpd ^ state.zzlx;
    state.zzpd = state.zzow ^ state.zzpe;
    state.zzpc = state.zzpd & state.zzod;
    state.zzpc = state.zzjk ^ state.zzpc;
    state.zzpc = state.zznh & state.zzpc;
    state.zzmd = state.zzpd ^ state.zzmd;
    state.zzmu = state.zzow ^ state.zzmu;
    state.zzpg = state.zzmu ^ state.zzpg;
    state.zzmu = state.zzpe & ~state.zznm;
    state.zzma = state.zzmu ^ state.zzma;
    state.zzma = state.zznh & ~state.zzma;
    state.zzma = state.zzlg ^ state.zzma;
    state.zzlg = state.zzpe & state.zznm;
    state.zzlg = state.zzlg & state.zzod;
    state.zzpc = state.zzlg ^ state.zzpc;
    state.zzlg = state.zznh & ~state.zzlg;
    state.zzmu = state.zznm & ~state.zzjk;
    state.zzkw = state.zzmu ^ state.zzkw;
    state.zzkw = state.zznh & state.zzkw;
    state.zzkw = state.zzpg ^ state.zzkw;
    state.zzmu = state.zzpe & state.zzmu;
    state.zzmu = state.zzow ^ state.zzmu;
    state.zzpg = state.zzod | state.zzmu;
    state.zzpg = state.zznh & ~state.zzpg;
    state.zzpg = state.zzmd ^ state.zzpg;
    state.zzol = state.zzmu ^ state.zzol;
    state.zzol = state.zznh & ~state.zzol;
    state.zzmu = state.zznm ^ state.zzjk;
    state.zzly = state.zzmu ^ state.zzly;
    state.zznc = state.zzly ^ state.zznc;
    state.zzlg = state.zznc ^ state.zzlg;
    state.zznc = state.zzpe & state.zzmu;
    state.zznc = state.zzow ^ state.zznc;
    state.zzmm = state.zznc ^ state.zzmm;
    state.zzmm = state.zzmm ^ state.zznh;
    state.zzmu = state.zzpe & ~state.zzmu;
    state.zzmu = state.zzmp ^ state.zzmu;
    state.zzmg = state.zzmu ^ state.zzmg;
    state.zzol = state.zzmg ^ state.zzol;
    state.zzmv = state.zzmv & state.zzkr;
    state.zzmv = state.zznj ^ state.zzmv;
    state.zzje = state.zzmv ^ state.zzje;
    // zzje, zzky and zzkg are combined into many forms, most in pairs that OR or AND-NOT with
    // zzkg. For instance zzmu and zzmp both get zzkg | zzmg with zzmg = zzje ^ zzky, and zzmp is
    // then XORed with zzmg, leaving zzkg & ~zzmg.
    state.zzmv = state.zzje & ~state.zzkg;
    state.zznj = state.zzkg | state.zzje;
    state.zzmg = state.zzje ^ state.zzky;
    state.zzmu = state.zzkg | state.zzmg;
    state.zzmp = state.zzkg | state.zzmg;
    state.zzmp = state.zzmg ^ state.zzmp;
    state.zznc = state.zzmg ^ state.zzkg;
    state.zzmv = state.zzmg ^ state.zzmv;
    state.zzmg = state.zzky & ~state.zzje;
    // zzmg ^ (zzmg & ~zzkg) leaves zzmg & zzkg; with zzmg = 0b0110 and zzkg = 0b0101 the steps
    // give 0b0010, then 0b0100.
    state.zzow = state.zzmg & ~state.zzkg;
    state.zzow = state.zzmg ^ state.zzow;
    state.zzly = state.zzje & ~state.zzky;
    state.zzmd = state.zzly & ~state.zzkg;
    state.zzpd = state.zzje & state.zzky;
    state.zznz = state.zzky & ~state.zzpd;
    state.zzoo = state.zzkg | state.zznz;
    state.zzoo = state.zzpd ^ state.zzoo;
    // zzoz = zznz ^ (zzkg | zznz) reduces to zzkg & ~zznz; zzoo and zzlf XOR the same union with
    // zzpd and zzje instead.
    state.zzoz = state.zzkg | state.zznz;
    state.zzoz = state.zznz ^ state.zzoz;
    state.zzlf = state.zzkg | state.zznz;
    state.zzlf = state.zzje ^ state.zzlf;
    state.zzmw = state.zzpd ^ state.zzkg;
    state.zzpk = state.zzpd & ~state.zzkg;
    state.zzpf = state.zzky | state.zzje;
    state.zzkb = state.zzpf & ~state.zzkg;
    state.zzkb = state.zznz ^ state.zzkb;
    state.zznz = state.zzkg | state.zzpf;
    state.zznz = state.zzpf ^ state.zznz;
    state.zzlt = state.zzpf & ~state.zzkg;
    state.zzlt = state.zzpd ^ state.zzlt;
    // zzpm, set to zzkg | zzky after the zzky update, takes zzpf = zzky | zzje by XOR; zzpf is
    // then reused as scratch at the end of this block.
    state.zzpm = state.zzpf ^ state.zzpm;
    state.zzpb = state.zzpf & ~state.zzky;
    state.zzns = state.zzkg | state.zzpb;
    state.zzns = state.zzky ^ state.zzns;
    state.zzpb = state.zzkg | state.zzpb;
    state.zzpb = state.zzly ^ state.zzpb;
    state.zzmu = state.zzpf ^ state.zzmu;
    state.zzly = state.zzje & ~state.zzkg;
    state.zzly = state.zzpf ^ state.zzly;
    state.zzpf = state.zzje & ~state.zzkg;
    state.zzpf = state.zzmg ^ state.zzpf;
    state.zzpa = state.zzkr & state.zzpa;
    state.zzpa = state.zzor ^ state.zzpa;
    state.zzjw = state.zzpa ^ state.zzjw;
    state.zzmc = state.zzkr & ~state.zzmc;
    state.zzmc = state.zzmj ^ state.zzmc;
    state.zznk = state.zzmc ^ state.zznk;
    // zzmc = zznk & ~zzod, so zzmj = zznk & ~zzmc reduces to zznk & zzod, the value zzpa gets
    // next; zzmg and zzlr both end up as zzod | zznk. With zznk = 0b1100 and zzod = 0b1010: zzmj
    // and zzpa are 0b1000, zzmg and zzlr 0b1110.
    state.zzmc = state.zznk & ~state.zzod;
    state.zzmj = state.zznk & ~state.zzmc;
    state.zzpa = state.zznk & state.zzod;
    state.zzor = state.zzod & ~state.zznk;
    state.zzmg = state.zzor | state.zznk;
    state.zzlr = state.zzod | state.zznk;
    state.zzoi = state.zzmk & state.zznk;
    // zzmr is rebuilt from its own previous value after zzkw and zznh have read that value higher
    // up; zziz then takes the result by XOR.
    state.zzmr = state.zzjc & ~state.zzmr;
    state.zzmr = state.zzoc ^ state.zzmr;
    state.zzmr = state.zzko & ~state.zzmr;
    state.zzmr = state.zzmt ^ state.zzmr;
    state.zzmr = state.zzle & state.zzmr;
    state.zzmr = state.zzlp ^ state.zzmr;
    state.zziz = state.zzmr ^ state.zziz;
    // zziz selects the following steps: zzls, zzln, zznx and zzkq each OR or mask zziz before an
    // XOR, and zznq takes the combined zznx by XOR.
    state.zzls = state.zziz | state.zzls;
    state.zzls = state.zzlo ^ state.zzls;
    state.zzln = state.zziz | state.zzln;
    state.zzln = state.zzoq ^ state.zzln;
    state.zznx = state.zznx & ~state.zziz;
    state.zznx = state.zzov ^ state.zznx;
    state.zznx = state.zznx & state.zzlj;
    state.zzkq = state.zziz | state.zzkq;
    state.zzkq = state.zzpi ^ state.zzkq;
    state.zznx = state.zzkq ^ state.zznx;
    state.zznq = state.zznx ^ state.zznq;
    // zznx = zziz & ~zzkf, so zzkq = zzkf | zznx equals zzkf | zziz before it is masked by zzjp
    // and XORed with zziz.
    state.zznx = state.zziz & ~state.zzkf;
    state.zzkq = state.zzkf | state.zznx;
    state.zzkq = state.zzjp & state.zzkq;
    state.zzkq = state.zziz ^ state.zzkq;
    state.zzmx = state.zzkq ^ state.zzmx;
    state.zzmx = state.zzjx & state.zzmx;
    state.zzpi = state.zzjp & state.zznx;
    state.zzov = state.zzjh & ~state.zznx;
    state.zzoq = state.zzjp & state.zznx;
    state.zzoq = state.zznx ^ state.zzoq;
    state.zznn = state.zznn & ~state.zziz;
    state.zznn = state.zzph ^ state.zznn;
    state.zznn = state.zzlj & ~state.zznn;
    state.zzph = state.zziz | state.zzkf;
    state.zznx = state.zzjp & ~state.zzph;
    state.zzpj = state.zznx ^ state.zzpj;
    state.zzmn = state.zzpj ^ state.zzmn;
    state.zzmn = state.zzlj & ~state.zzmn;
    state.zzon = state.zzph ^ state.zzon;
    state.zzon = state.zzjh & ~state.zzon;
    state.zzph = state.zzph ^ state.zzjp;
    state.zzph = state.zzjh & ~state.zzph;
    // zzpj = zzkf & ~zziz, so zzlo = zzkf & ~zzpj reduces to zzkf & zziz; with zzkf = 0b1100 and
    // zziz = 0b1010 these are 0b0100 and 0b1000.
    state.zzpj = state.zzkf & ~state.zziz;
    state.zzlo = state.zzkf & ~state.zzpj;
    state.zzmh = state.zzlo ^ state.zzmh;
    state.zzmr = state.zzjp & state.zzpj;
    state.zzpj = state.zzpj ^ state.zzjp;
    state.zzlp = state.zzpj & ~state.zzjh;
    state.zzlp = state.zzjx & ~state.zzlp;
    state.zzov = state.zzpj ^ state.zzov;
    state.zzpj = state.zzpj & ~state.zzjh;
    state.zzpj = state.zznx ^ state.zzpj;
    state.zzpj = state.zzjx & state.zzpj;
    // zziz ^ (zzjp & zziz) leaves zziz & ~zzjp in zzle, replacing the value that served as a mask
    // in the zzmr step above.
    state.zzle = state.zzjp & state.zziz;
    state.zzle = state.zziz ^ state.zzle;
    state.zzmt = state.zziz ^ state.zzkf;
    state.zzoc = state.zzmt ^ state.zzjp;
    state.zzoc = state.zzoc & state.zzjh;
    // Final step; since the method returns nothing, the fields as left here are what the next call
    // and any other holder of the shared zzbz object read.
    state.zzoc = state.zzkq ^ state.zzoc;
  }
}
