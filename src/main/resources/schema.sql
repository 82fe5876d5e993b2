-- Database xsht26 (Db.dbname()): psql -h 127.0.0.1 -U postgres -d xsht26 -f schema.sql
-- Tanggal (…tgl) disimpan sebagai teks yyyy-MM-dd; waktu (waktu, x…, …waktu) sebagai timestamp.
CREATE TABLE license (idlicense text PRIMARY KEY, nama text, alamat text, telp text, folder text);
CREATE TABLE qty (idqty text PRIMARY KEY, lic text, waktu timestamp, qty integer, sync timestamp);
CREATE TABLE history (waktu timestamp, ket text, petugas text);
CREATE TABLE staff (nik text PRIMARY KEY, nama text, panggil text, lahirtempat text, lahirtgl text, kerja text,
    alamat text, rt text, rw text, kel text, kec text, kab text, prop text, status text,
    loginusername text, loginpassword text, loginstatus text, xcreated timestamp, xmodified timestamp, xdeleted timestamp);
CREATE TABLE ppat (idppat text PRIMARY KEY, nik text, nama text, notdaerahkerja text, notskno text, notsktgl text,
    ppatdaerahkerja text, ppatskno text, ppatsktgl text, alamat text, telp text, hp text, email text, pn text,
    saksitinggal text, propinsi text, xcreated timestamp, xmodified timestamp, xdeleted timestamp);
CREATE TABLE bank (idbank text PRIMARY KEY, nama text);
CREATE TABLE bankcabang (idcabang text PRIMARY KEY, bank text, cabang text, penghadap text);
CREATE TABLE ktp (idktp text PRIMARY KEY, wn text, nik text, nama text, panggil text, lahirtempat text, lahirtgl text,
    status text, kerja text, alamat text, rt text, rw text, kel text, kec text, kab text, prop text,
    telp text, hp text, email text, xcreated timestamp, xmodified timestamp, xdeleted timestamp);
CREATE TABLE kk (idkk text, ktp text, hubungankeluarga text, urut text, xcreated timestamp, xmodified timestamp);
CREATE TABLE akta (idakta text PRIMARY KEY, ppat text, skmhtno text, skmhttgl text, skmhtjam text,
    aphtno text, aphttgl text, aphtjam text, bank text, bank_cabang text,
    janji text, janjino text, janjitgl text, janji_addendum text, janjino_addendum text, janjitgl_addendum text,
    nilaihutang text, tanggunganperingkat text, petugas text, waktu timestamp, saksi1 text, saksi2 text,
    cekakta text, apht_create text, skmht text, skmhtwaktu timestamp, apht text, aphtwaktu timestamp,
    covernote text, covernotewaktu timestamp, sidikjari text, sidikjariwaktu timestamp);
CREATE TABLE pihak (idpihak text PRIMARY KEY, wn text, nik text, nama text, panggil text, lahirtempat text, lahirtgl text,
    status text, kerja text, alamat text, rt text, rw text, kel text, kec text, kab text, prop text,
    setujuwn text, setujunik text, setujunama text, setujupanggil text, setujulahirtempat text, setujulahirtgl text,
    setujukerja text, setujualamat text, setujurt text, setujurw text, setujukel text, setujukec text, setujukab text,
    setujuprop text, korporasi text, xcreated timestamp, xmodified timestamp);
CREATE TABLE aktapihak (akta text, pihak text, penjamin text, debitur text);
CREATE TABLE sertipikat (ids text PRIMARY KEY, jenis text, no text, nama text, prop text, kab text, kec text, kel text,
    jln text, lt text, lb text, nib text, nop text, njop text, urai text, uraitgl text, uraino text, harga text,
    ssptgl text, ssprp text, ssbtgl text, ssbrp text, ket text, bpnno text, xcreated timestamp, xmodified timestamp,
    obyekktgr text, diperiksaoleh text, diperiksatgl text, berakhirtgl text);
CREATE TABLE aktasertipikat (akta text, sertipikat text);

-- Login pertama: admin / admin (staff contoh, tidak tampil di daftar staff)
INSERT INTO staff (nik, nama, loginusername, loginpassword, loginstatus, xcreated)
    VALUES ('00000', 'Nama Contoh', 'admin', md5('admin'), 'admin', current_timestamp);
