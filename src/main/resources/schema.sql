create table oper_log (
	id bigint auto_increment primary key,
	title varchar(255),
	uri varchar(255),
	save boolean
);
