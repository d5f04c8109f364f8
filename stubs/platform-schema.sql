-- Stand-in tables of the platform's entities, with only the columns that the library reads.
-- 行政区划: parent and basedatafield (its level) hold ids; a level may name its country.
CREATE TABLE IF NOT EXISTS bd_admindivision (id BIGINT PRIMARY KEY, parent BIGINT, basedatafield BIGINT);
CREATE TABLE IF NOT EXISTS bd_admindivisionlevel (id BIGINT PRIMARY KEY, country BIGINT);
-- An org and its company.
CREATE TABLE IF NOT EXISTS bos_org (id BIGINT PRIMARY KEY, company BIGINT);
-- A company's accounting info: its base currency and its exchange rate table.
CREATE TABLE IF NOT EXISTS bd_accountinginfo (company BIGINT PRIMARY KEY, basecurrency BIGINT, exratetable BIGINT);
-- The rates of a table: one source currency in the target currency, from effectdate on.
CREATE TABLE IF NOT EXISTS bd_exrate (exratetable BIGINT, sourcecurrency BIGINT, targetcurrency BIGINT,
    effectdate DATE, rate DECIMAL(23, 10));
